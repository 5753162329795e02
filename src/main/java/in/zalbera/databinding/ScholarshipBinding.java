/*
 * Binds the scholarship screen, whose root is a CoordinatorLayout, and exposes an image, a
 * TabLayout and a ViewPager as typed fields. Both inflate overloads end in bind. bind checks
 * image, then casts the root, then checks tabs and view_pager. The first failure stops binding: a
 * missing view throws NullPointerException and a wrong root type throws ClassCastException.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.zalbera.R;

public final class ScholarshipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The same object as rootView; bind takes it from the cast root, not from a lookup.
   */
  @NonNull
  public final CoordinatorLayout screen;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private ScholarshipBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView image,
      @NonNull CoordinatorLayout screen, @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.image = image;
    this.screen = screen;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root parameters sized for that parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.scholarship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScholarshipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Placed after the image check, so a missing image is reported before a wrong root type,
      // while a wrong root type surfaces before missing tabs or pager.
      CoordinatorLayout screen = (CoordinatorLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The field viewPager maps to the resource view_pager, and that resource name is what a
      // failure message shows.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ScholarshipBinding((CoordinatorLayout) rootView, image, screen, tabs, viewPager);
    }
    // id still holds the last attempted lookup, so the message names the first view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
