/*
 * Builds a holder for a layout whose root is a LinearLayout containing one required CustomTextView
 * with ID timer. Both inflate overloads end in bind, which looks the view up and throws with its
 * resource name if it is absent, so no instance ever holds a null view.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.zalbera.R;
import in.zalbera.appSDK.custom.CustomTextView;

public final class CountdownTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView timer;

  private CountdownTimerBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView timer) {
    this.rootView = rootView;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params from it without attaching
    // it. Attaching happens once, below, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.countdown_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      CustomTextView timer = rootView.findViewById(R.id.timer);
      if (timer == null) {
        id = R.id.timer;
        break missingId;
      }
      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new CountdownTimerBinding((LinearLayout) rootView, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
