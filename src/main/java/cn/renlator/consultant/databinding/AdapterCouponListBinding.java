/*
 * Gives typed access to the views in the adapter_coupon_list layout, which has a ConstraintLayout
 * root and six TextViews looked up by id. The one-argument inflate delegates to the three-argument
 * one, which inflates and optionally attaches the tree before passing it to bind; bind can also be
 * called directly on a tree inflated elsewhere. bind either returns a binding with every field set
 * or throws naming the first id it could not find.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponUseDesc;

  @NonNull
  public final TextView tvCouponUseDesc2;

  @NonNull
  public final TextView tvCouponUseTime;

  @NonNull
  public final TextView tvUseQuick;

  /**
   * Reached only from bind, after every view has been found.
   */
  private AdapterCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponUseDesc, @NonNull TextView tvCouponUseDesc2,
      @NonNull TextView tvCouponUseTime, @NonNull TextView tvUseQuick) {
    this.rootView = rootView;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponUseDesc = tvCouponUseDesc;
    this.tvCouponUseDesc2 = tvCouponUseDesc2;
    this.tvCouponUseTime = tvCouponUseTime;
    this.tvUseQuick = tvUseQuick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; nothing adds it to a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params for the root from the
    // parent while still returning the root itself, which is what bind casts.
    View root = inflater.inflate(R.layout.adapter_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_desc;
      TextView tvCouponUseDesc = rootView.findViewById(id);
      if (tvCouponUseDesc == null) {
        break missingId;
      }

      // tv_coupon_use_desc2 is a separate id from tv_coupon_use_desc, and both must exist in the
      // layout.
      id = R.id.tv_coupon_use_desc2;
      TextView tvCouponUseDesc2 = rootView.findViewById(id);
      if (tvCouponUseDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_time;
      TextView tvCouponUseTime = rootView.findViewById(id);
      if (tvCouponUseTime == null) {
        break missingId;
      }

      id = R.id.tv_use_quick;
      TextView tvUseQuick = rootView.findViewById(id);
      if (tvUseQuick == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind receives a root of another
      // type.
      return new AdapterCouponListBinding((ConstraintLayout) rootView, tvCouponName, tvCouponPrice,
          tvCouponUseDesc, tvCouponUseDesc2, tvCouponUseTime, tvUseQuick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
