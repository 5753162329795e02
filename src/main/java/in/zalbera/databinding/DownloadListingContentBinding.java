/*
 * Holds nine views of a layout whose ScrollView root contains four SliderLayouts and five
 * RecyclerViews. bind looks up every ID in a fixed order, the four sliders first and
 * recyclerViewVideos last. It throws NullPointerException naming the first one it cannot find, so
 * no field of a constructed binding is null. The inflate overloads only create the root and route
 * it through bind, attaching it to a parent when asked. All references are final and set once in
 * the private constructor.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.glide.slider.library.SliderLayout;

import in.zalbera.R;

public final class DownloadListingContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * DITestSlider keeps the capitalised form of its layout ID, so it reads like a type name but is
   * an instance field.
   */
  @NonNull
  public final SliderLayout DITestSlider;

  @NonNull
  public final SliderLayout gpatTestSlider;

  @NonNull
  public final SliderLayout niperTestSlider;

  @NonNull
  public final SliderLayout pharmaTestSlider;

  @NonNull
  public final RecyclerView recyclerDI;

  @NonNull
  public final RecyclerView recyclerGpat;

  @NonNull
  public final RecyclerView recyclerNiper;

  @NonNull
  public final RecyclerView recyclerPharma;

  @NonNull
  public final RecyclerView recyclerViewVideos;

  /**
   * Parameter order matches the lookup order in bind; adding a view means changing both this
   * constructor and the call at the end of bind.
   */
  private DownloadListingContentBinding(@NonNull ScrollView rootView,
      @NonNull SliderLayout DITestSlider, @NonNull SliderLayout gpatTestSlider,
      @NonNull SliderLayout niperTestSlider, @NonNull SliderLayout pharmaTestSlider,
      @NonNull RecyclerView recyclerDI, @NonNull RecyclerView recyclerGpat,
      @NonNull RecyclerView recyclerNiper, @NonNull RecyclerView recyclerPharma,
      @NonNull RecyclerView recyclerViewVideos) {
    this.rootView = rootView;
    this.DITestSlider = DITestSlider;
    this.gpatTestSlider = gpatTestSlider;
    this.niperTestSlider = niperTestSlider;
    this.pharmaTestSlider = pharmaTestSlider;
    this.recyclerDI = recyclerDI;
    this.recyclerGpat = recyclerGpat;
    this.recyclerNiper = recyclerNiper;
    this.recyclerPharma = recyclerPharma;
    this.recyclerViewVideos = recyclerViewVideos;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadListingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadListingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does so when attachToParent is true, and
    // it throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.download_listing_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadListingContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With nine lookups, order decides the report. For example, if both gpatTestSlider and
    // recyclerPharma are missing, only gpatTestSlider is named, because the block exits at the
    // first null.
    missingId: {
      SliderLayout DITestSlider = rootView.findViewById(R.id.DITestSlider);
      if (DITestSlider == null) {
        id = R.id.DITestSlider;
        break missingId;
      }
      SliderLayout gpatTestSlider = rootView.findViewById(R.id.gpatTestSlider);
      if (gpatTestSlider == null) {
        id = R.id.gpatTestSlider;
        break missingId;
      }
      SliderLayout niperTestSlider = rootView.findViewById(R.id.niperTestSlider);
      if (niperTestSlider == null) {
        id = R.id.niperTestSlider;
        break missingId;
      }
      SliderLayout pharmaTestSlider = rootView.findViewById(R.id.pharmaTestSlider);
      if (pharmaTestSlider == null) {
        id = R.id.pharmaTestSlider;
        break missingId;
      }
      RecyclerView recyclerDI = rootView.findViewById(R.id.recyclerDI);
      if (recyclerDI == null) {
        id = R.id.recyclerDI;
        break missingId;
      }
      RecyclerView recyclerGpat = rootView.findViewById(R.id.recyclerGpat);
      if (recyclerGpat == null) {
        id = R.id.recyclerGpat;
        break missingId;
      }
      RecyclerView recyclerNiper = rootView.findViewById(R.id.recyclerNiper);
      if (recyclerNiper == null) {
        id = R.id.recyclerNiper;
        break missingId;
      }
      RecyclerView recyclerPharma = rootView.findViewById(R.id.recyclerPharma);
      if (recyclerPharma == null) {
        id = R.id.recyclerPharma;
        break missingId;
      }
      RecyclerView recyclerViewVideos = rootView.findViewById(R.id.recyclerViewVideos);
      if (recyclerViewVideos == null) {
        id = R.id.recyclerViewVideos;
        break missingId;
      }
      // The root is cast without a check, so a root that is not a ScrollView throws
      // ClassCastException, and only after all nine lookups succeed.
      return new DownloadListingContentBinding((ScrollView) rootView, DITestSlider, gpatTestSlider,
          niperTestSlider, pharmaTestSlider, recyclerDI, recyclerGpat, recyclerNiper,
          recyclerPharma, recyclerViewVideos);
    }
    // Reached only through a break, so id is always set here; getResourceName turns it into its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
