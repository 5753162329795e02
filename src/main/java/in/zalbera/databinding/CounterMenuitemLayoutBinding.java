/*
 * Holds the views of a layout whose FrameLayout root contains a TextView count and a
 * RelativeLayout counterValuePanel. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks the two IDs in order, count first, and throws NullPointerException naming the
 * first one not found. Otherwise all three references stay fixed for the life of the binding.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.zalbera.R;

public final class CounterMenuitemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout counterValuePanel;

  private CounterMenuitemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
      @NonNull RelativeLayout counterValuePanel) {
    this.rootView = rootView;
    this.count = count;
    this.counterValuePanel = counterValuePanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterMenuitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterMenuitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.counter_menuitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterMenuitemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If both views are missing, only count is reported, because the block exits at the first null
    // lookup.
    missingId: {
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        id = R.id.count;
        break missingId;
      }
      RelativeLayout counterValuePanel = rootView.findViewById(R.id.counterValuePanel);
      if (counterValuePanel == null) {
        id = R.id.counterValuePanel;
        break missingId;
      }
      return new CounterMenuitemLayoutBinding((FrameLayout) rootView, count, counterValuePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
