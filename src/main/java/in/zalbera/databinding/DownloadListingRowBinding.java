/*
 * Holds the two TextViews, file_name and name, of a row layout whose root is a LinearLayout. bind
 * looks up file_name first and then name, throwing NullPointerException with the first absent ID's
 * resource name. Both inflate overloads end in bind.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.zalbera.R;

public final class DownloadListingRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView name;

  private DownloadListingRowBinding(@NonNull LinearLayout rootView, @NonNull TextView fileName,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadListingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadListingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below by addView instead of here, so the root is attached once and
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.download_listing_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadListingRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      TextView fileName = rootView.findViewById(R.id.file_name);
      if (fileName == null) {
        id = R.id.file_name;
        break missingId;
      }
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DownloadListingRowBinding((LinearLayout) rootView, fileName, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
