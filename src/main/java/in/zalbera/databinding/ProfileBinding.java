/*
 * Gives typed access to the views of the profile layout, whose root must be a CoordinatorLayout.
 * Both inflate methods inflate that layout and pass its root to bind, which can also be called on
 * a root inflated elsewhere. bind checks the eight children in a fixed order and throws naming the
 * first absent ID, so a returned instance never holds a null view.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.zalbera.R;

/**
 * Only bind creates instances, after all eight lookups succeed.
 */
public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView city;

  @NonNull
  public final CollapsingToolbarLayout collapseActionView;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView state;

  @NonNull
  public final Toolbar toolbar;

  private ProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView city, @NonNull CollapsingToolbarLayout collapseActionView,
      @NonNull TextView email, @NonNull ImageView image, @NonNull TextView mobile,
      @NonNull TextView state, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.city = city;
    this.collapseActionView = collapseActionView;
    this.email = email;
    this.image = image;
    this.mobile = mobile;
    this.state = state;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params with attaching off; addView below attaches when
    // asked, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the throw after the block reports the first missing
    // view; e.g. without R.id.email, the app_bar, city and collapseActionView checks pass and id
    // stays R.id.email.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.collapseActionView;
      CollapsingToolbarLayout collapseActionView = rootView.findViewById(id);
      if (collapseActionView == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      // R.id.image is used by other layouts too, but the search covers only rootView and its
      // descendants, so only this layout's view is found.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ProfileBinding((CoordinatorLayout) rootView, appBar, city, collapseActionView,
          email, image, mobile, state, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
