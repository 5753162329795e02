/*
 * Gives callers the question-number row's button and its root LinearLayout as typed fields, so
 * they need no view lookups of their own. Both inflate overloads inflate the layout and pass it to
 * bind. bind checks that the button exists and then builds the holder. bind can also wrap a view
 * tree that was inflated somewhere else.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.zalbera.R;

public final class QuestionNumberRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNumber;

  @NonNull
  public final LinearLayout view;

  /**
   * Private, so instances come only from bind, after the button has been found non-null.
   */
  private QuestionNumberRowBinding(@NonNull LinearLayout rootView, @NonNull Button btnNumber,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.btnNumber = btnNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionNumberRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionNumberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from the
    // parent while this method decides about attaching; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.question_number_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionNumberRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNumber;
      Button btnNumber = rootView.findViewById(id);
      if (btnNumber == null) {
        break missingId;
      }

      // view is the root itself rather than a child, so it needs no lookup; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout view = (LinearLayout) rootView;

      return new QuestionNumberRowBinding((LinearLayout) rootView, btnNumber, view);
    }
    // Reached only through the break, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
