/*
 * Gives typed access to the prompt_mobile_verification layout, whose root must be a ScrollView
 * holding two buttons, a TextView and an EditText. The inflate methods inflate the layout and pass
 * its root to bind. bind looks up btnCancel, btnSubmit, ckb_spelling and otp in that order and
 * throws naming the first missing ID.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.zalbera.R;

public final class PromptMobileVerificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * ckbSpelling is typed as TextView here, so the lookup accepts any view of that class or a
   * subclass under ckb_spelling.
   */
  @NonNull
  public final TextView ckbSpelling;

  @NonNull
  public final EditText otp;

  private PromptMobileVerificationBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull TextView ckbSpelling,
      @NonNull EditText otp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ckbSpelling = ckbSpelling;
    this.otp = otp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.prompt_mobile_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptMobileVerificationBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; e.g. if otp is absent, the three checks before it pass
    // and the message names otp.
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

      id = R.id.ckb_spelling;
      TextView ckbSpelling = rootView.findViewById(id);
      if (ckbSpelling == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = rootView.findViewById(id);
      if (otp == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new PromptMobileVerificationBinding((ScrollView) rootView, btnCancel, btnSubmit,
          ckbSpelling, otp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
