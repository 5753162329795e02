/*
 * Binds the scholarship-details layout and exposes a WebView field named details and a TextView
 * title on a RelativeLayout root. bind looks up details and then title. It casts the root only
 * after both lookups succeed, so a missing child is reported before a wrong root type.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.zalbera.R;

public final class ScholarshipDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView details;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ScholarshipDetailsBinding(@NonNull RelativeLayout rootView, @NonNull WebView details,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.details = details;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScholarshipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScholarshipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; a null parent with attachToParent true makes
    // addView fail.
    View root = inflater.inflate(R.layout.scholarship_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScholarshipDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are missing, only details appears in the exception
      // message.
      id = R.id.details;
      WebView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even though both
      // children were found.
      return new ScholarshipDetailsBinding((RelativeLayout) rootView, details, title);
    }
    // The resource name is looked up only on failure, using the id of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
