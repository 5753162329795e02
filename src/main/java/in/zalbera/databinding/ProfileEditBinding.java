/*
 * Gives typed access to the views of the profile_edit layout, whose root must be a ScrollView. The
 * inflate methods inflate that layout and hand its root to bind; bind can also take a root
 * inflated elsewhere. bind checks the eight children in order and throws naming the first absent
 * ID, so a returned instance has every field set.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import in.zalbera.R;

public final class ProfileEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * city and email are EditText here; each binding types its fields from its own layout, so the
   * same ID name can mean another view class elsewhere.
   */
  @NonNull
  public final EditText city;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final Spinner state;

  private ProfileEditBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText city, @NonNull TextView customerId, @NonNull EditText email,
      @NonNull TextView mobile, @NonNull EditText name, @NonNull CircleImageView photo,
      @NonNull Spinner state) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.city = city;
    this.customerId = customerId;
    this.email = email;
    this.mobile = mobile;
    this.name = name;
    this.photo = photo;
    this.state = state;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off during inflation and done by addView next, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so a break leaves the failed one; e.g. with no
    // R.id.name, id stays R.id.name after the first five checks pass.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.customer_id;
      TextView customerId = rootView.findViewById(id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      // The assignment casts to CircleImageView, so a view of another class under R.id.photo
      // throws ClassCastException instead of breaking.
      CircleImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.state;
      Spinner state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new ProfileEditBinding((ScrollView) rootView, btnSubmit, city, customerId, email,
          mobile, name, photo, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
