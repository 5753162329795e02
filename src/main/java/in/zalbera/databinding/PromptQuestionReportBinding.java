/*
 * Gives typed access to the prompt_question_report layout: two buttons, five CheckBoxes and an
 * EditText under a ScrollView root. Both inflate methods inflate the layout and hand its root to
 * bind, which can also take a root inflated elsewhere. bind looks up the eight children in a fixed
 * order and throws naming the first missing ID, so a returned instance never has a null field.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.zalbera.R;

public final class PromptQuestionReportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox ckbDirection;

  @NonNull
  public final CheckBox ckbImage;

  @NonNull
  public final CheckBox ckbIncomplete;

  @NonNull
  public final CheckBox ckbOther;

  /**
   * ckbSpelling is a CheckBox here, while PromptMobileVerificationBinding types its view under the
   * same ID as TextView; each lookup is scoped to its own root, so the two do not clash.
   */
  @NonNull
  public final CheckBox ckbSpelling;

  @NonNull
  public final EditText txtOther;

  private PromptQuestionReportBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull CheckBox ckbDirection, @NonNull CheckBox ckbImage,
      @NonNull CheckBox ckbIncomplete, @NonNull CheckBox ckbOther, @NonNull CheckBox ckbSpelling,
      @NonNull EditText txtOther) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ckbDirection = ckbDirection;
    this.ckbImage = ckbImage;
    this.ckbIncomplete = ckbIncomplete;
    this.ckbOther = ckbOther;
    this.ckbSpelling = ckbSpelling;
    this.txtOther = txtOther;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptQuestionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptQuestionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off during inflation and addView does it next, so parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.prompt_question_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptQuestionReportBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break keeps the failed one; e.g. if ckb_other is missing,
    // btnCancel through ckb_incomplete pass and the message names ckb_other.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ckb_direction;
      CheckBox ckbDirection = rootView.findViewById(id);
      if (ckbDirection == null) {
        break missingId;
      }

      id = R.id.ckb_image;
      CheckBox ckbImage = rootView.findViewById(id);
      if (ckbImage == null) {
        break missingId;
      }

      id = R.id.ckb_incomplete;
      CheckBox ckbIncomplete = rootView.findViewById(id);
      if (ckbIncomplete == null) {
        break missingId;
      }

      id = R.id.ckb_other;
      CheckBox ckbOther = rootView.findViewById(id);
      if (ckbOther == null) {
        break missingId;
      }

      id = R.id.ckb_spelling;
      // A view under ckb_spelling that is not a CheckBox throws ClassCastException on this
      // assignment rather than breaking.
      CheckBox ckbSpelling = rootView.findViewById(id);
      if (ckbSpelling == null) {
        break missingId;
      }

      id = R.id.txtOther;
      EditText txtOther = rootView.findViewById(id);
      if (txtOther == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new PromptQuestionReportBinding((ScrollView) rootView, btnCancel, btnSubmit,
          ckbDirection, ckbImage, ckbIncomplete, ckbOther, ckbSpelling, txtOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
