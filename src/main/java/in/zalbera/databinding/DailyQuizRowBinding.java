/*
 * Holds the views of a row layout whose RelativeLayout root contains a Button btnStart and four
 * TextViews: date, details, name and student_count. The inflate overloads create the root and hand
 * it to bind. bind checks the five IDs in declaration order and throws naming the first one
 * missing, so a constructed binding never holds a null field. The constructor is private, so
 * instances come only from bind.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.zalbera.R;

public final class DailyQuizRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView studentCount;

  private DailyQuizRowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull TextView date, @NonNull TextView details, @NonNull TextView name,
      @NonNull TextView studentCount) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.date = date;
    this.details = details;
    this.name = name;
    this.studentCount = studentCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyQuizRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyQuizRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_quiz_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyQuizRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks stop at the first null, so if date and name are both absent only date is reported.
    // The code after this block is reached only through a break.
    missingId: {
      Button btnStart = rootView.findViewById(R.id.btnStart);
      if (btnStart == null) {
        id = R.id.btnStart;
        break missingId;
      }
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }
      TextView details = rootView.findViewById(R.id.details);
      if (details == null) {
        id = R.id.details;
        break missingId;
      }
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      TextView studentCount = rootView.findViewById(R.id.student_count);
      if (studentCount == null) {
        id = R.id.student_count;
        break missingId;
      }
      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new DailyQuizRowBinding((RelativeLayout) rootView, btnStart, date, details, name,
          studentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
