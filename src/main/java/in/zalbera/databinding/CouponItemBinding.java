/*
 * Holds the views of a row layout whose LinearLayout root contains a Button btnApply and three
 * TextViews. bind finds btnApply, coupon_code, discount and title in that order and throws naming
 * the first absent ID. linearLayoutView is not looked up but is the root itself, so it and getRoot
 * return the same LinearLayout. Both inflate overloads funnel into bind.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.zalbera.R;

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView discount;

  /**
   * Same object as rootView: it is assigned from the cast root in bind rather than found by ID, so
   * it needs no null check.
   */
  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final TextView title;

  private CouponItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull TextView couponCode, @NonNull TextView discount,
      @NonNull LinearLayout linearLayoutView, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.couponCode = couponCode;
    this.discount = discount;
    this.linearLayoutView = linearLayoutView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below does the attaching,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      Button btnApply = rootView.findViewById(R.id.btnApply);
      if (btnApply == null) {
        id = R.id.btnApply;
        break missingId;
      }
      TextView couponCode = rootView.findViewById(R.id.coupon_code);
      if (couponCode == null) {
        id = R.id.coupon_code;
        break missingId;
      }
      TextView discount = rootView.findViewById(R.id.discount);
      if (discount == null) {
        id = R.id.discount;
        break missingId;
      }
      // No lookup happens here because the root is reused. The cast throws ClassCastException if
      // the root is another view type, and it does so before title is checked.
      LinearLayout linearLayoutView = (LinearLayout) rootView;

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      return new CouponItemBinding((LinearLayout) rootView, btnApply, couponCode, discount,
          linearLayoutView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
