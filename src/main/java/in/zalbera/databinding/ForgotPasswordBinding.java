/*
 * Holds the views of a form layout rooted in a ScrollView: an AppCompatButton btnSubmit, a
 * TextView lnkLogin and an EditText mobile. bind looks them up in that order and throws
 * NullPointerException with the resource name of the first one missing, so every field of a built
 * binding is non-null. Both inflate overloads create the root and pass it to bind.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import in.zalbera.R;

public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView lnkLogin;

  @NonNull
  public final EditText mobile;

  private ForgotPasswordBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnSubmit,
      @NonNull TextView lnkLogin, @NonNull EditText mobile) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lnkLogin = lnkLogin;
    this.mobile = mobile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching to a single step. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If btnSubmit and mobile are both missing, only btnSubmit is reported, because the block
    // exits at the first null lookup.
    missingId: {
      AppCompatButton btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        id = R.id.btnSubmit;
        break missingId;
      }
      TextView lnkLogin = rootView.findViewById(R.id.lnkLogin);
      if (lnkLogin == null) {
        id = R.id.lnkLogin;
        break missingId;
      }
      EditText mobile = rootView.findViewById(R.id.mobile);
      if (mobile == null) {
        id = R.id.mobile;
        break missingId;
      }
      // The cast to ScrollView throws ClassCastException if bind gets a root of another type.
      return new ForgotPasswordBinding((ScrollView) rootView, btnSubmit, lnkLogin, mobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
