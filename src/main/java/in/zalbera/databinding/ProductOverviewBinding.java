/*
 * Holds typed references to the views of the product_overview layout, whose root must be a
 * RelativeLayout. A caller either uses one of the two inflate methods, which both end in bind, or
 * passes an already inflated root straight to bind. bind looks up every required child by ID in a
 * fixed order and throws on the first one it cannot find, so an instance it returns has no null
 * view field.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.zalbera.R;

/**
 * Only bind creates instances, through the private constructor, and only after every lookup has
 * succeeded.
 */
public final class ProductOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * audioCount and audioCount1 come from separate IDs, audioCount and audio_count; the pdf, test
   * and video pairs split the same way, with the unsuffixed field the LinearLayout and the one
   * ending in 1 the TextView.
   */
  @NonNull
  public final LinearLayout audioCount;

  @NonNull
  public final TextView audioCount1;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final WebView details;

  @NonNull
  public final LinearLayout freeContentContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout pdfCount;

  @NonNull
  public final TextView pdfCount1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout testCount;

  @NonNull
  public final TextView testCount1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final LinearLayout videoCount;

  @NonNull
  public final TextView videoCount1;

  /**
   * Only stores what bind found and checks nothing itself.
   */
  private ProductOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioCount, @NonNull TextView audioCount1,
      @NonNull AppCompatButton btnBuy, @NonNull WebView details,
      @NonNull LinearLayout freeContentContainer, @NonNull ImageView image,
      @NonNull LinearLayout pdfCount, @NonNull TextView pdfCount1,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout testCount,
      @NonNull TextView testCount1, @NonNull TextView title, @NonNull TextView txtPrice,
      @NonNull LinearLayout videoCount, @NonNull TextView videoCount1) {
    this.rootView = rootView;
    this.audioCount = audioCount;
    this.audioCount1 = audioCount1;
    this.btnBuy = btnBuy;
    this.details = details;
    this.freeContentContainer = freeContentContainer;
    this.image = image;
    this.pdfCount = pdfCount;
    this.pdfCount1 = pdfCount1;
    this.recyclerView = recyclerView;
    this.testCount = testCount;
    this.testCount1 = testCount1;
    this.title = title;
    this.txtPrice = txtPrice;
    this.videoCount = videoCount;
    this.videoCount1 = videoCount1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off but still passes parent, so the root's layout params suit
    // that parent; attaching, when asked for, is done by hand next, so parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ProductOverviewBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the ID that failed; e.g. if
    // txt_price is absent, the twelve checks before it pass, id stays R.id.txt_price and the
    // message names that resource.
    int id;
    missingId: {
      id = R.id.audioCount;
      // The assignment casts to the declared type, so a view of another class under this ID throws
      // ClassCastException rather than breaking.
      LinearLayout audioCount = rootView.findViewById(id);
      if (audioCount == null) {
        break missingId;
      }

      id = R.id.audio_count;
      TextView audioCount1 = rootView.findViewById(id);
      if (audioCount1 == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      AppCompatButton btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.details;
      WebView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.free_content_container;
      LinearLayout freeContentContainer = rootView.findViewById(id);
      if (freeContentContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pdfCount;
      LinearLayout pdfCount = rootView.findViewById(id);
      if (pdfCount == null) {
        break missingId;
      }

      id = R.id.pdf_count;
      TextView pdfCount1 = rootView.findViewById(id);
      if (pdfCount1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.testCount;
      LinearLayout testCount = rootView.findViewById(id);
      if (testCount == null) {
        break missingId;
      }

      id = R.id.test_count;
      TextView testCount1 = rootView.findViewById(id);
      if (testCount1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.videoCount;
      LinearLayout videoCount = rootView.findViewById(id);
      if (videoCount == null) {
        break missingId;
      }

      id = R.id.video_count;
      TextView videoCount1 = rootView.findViewById(id);
      if (videoCount1 == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ProductOverviewBinding((RelativeLayout) rootView, audioCount, audioCount1, btnBuy,
          details, freeContentContainer, image, pdfCount, pdfCount1, recyclerView, testCount,
          testCount1, title, txtPrice, videoCount, videoCount1);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
