/*
 * Binds ten named views of the activity_my_invote_code layout, under a LinearLayout root, to
 * public final fields. Either inflate overload inflates the layout, may add the root to a parent,
 * and hands the root to bind. bind looks the views up one at a time in a fixed order and stops at
 * the first one that is absent, throwing with that view's resource name. Only when all ten are
 * found does it call the private constructor, so no instance ever holds a partial set of views.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityMyInvoteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCoupon;

  /**
   * findViewById's result is cast to RelativeLayout when it is assigned in bind. The view with ID
   * linear_get_coupon must therefore be a RelativeLayout or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearGetCoupon;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvCopyall;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvGetCouponNum;

  @NonNull
  public final TextView tvInvoteCode;

  @NonNull
  public final TextView tvInvoteCodeDesc;

  @NonNull
  public final TextView tvInvoteInfo;

  @NonNull
  public final TextView tvLook;

  /**
   * Every argument was already checked against null in bind; the constructor only stores the
   * references and checks nothing itself.
   */
  private ActivityMyInvoteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull RelativeLayout linearGetCoupon,
      @NonNull TextView tvCopyCode, @NonNull TextView tvCopyall, @NonNull TextView tvCouponCount,
      @NonNull TextView tvGetCouponNum, @NonNull TextView tvInvoteCode,
      @NonNull TextView tvInvoteCodeDesc, @NonNull TextView tvInvoteInfo, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.linearGetCoupon = linearGetCoupon;
    this.tvCopyCode = tvCopyCode;
    this.tvCopyall = tvCopyall;
    this.tvCouponCount = tvCouponCount;
    this.tvGetCouponNum = tvGetCouponNum;
    this.tvInvoteCode = tvInvoteCode;
    this.tvInvoteCodeDesc = tvInvoteCodeDesc;
    this.tvInvoteInfo = tvInvoteInfo;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvoteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to build params from, so
    // they stay unapplied until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_invote_code, parent, false);
    // Adding the view here, instead of letting the inflater attach it, keeps the inflated root as
    // the return value. This call needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvoteCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    // The label scopes all the lookups, and each step stores its ID in id before searching. A
    // break therefore leaves id naming the missing view. For example, if tv_copyall is absent, the
    // first three lookups succeed, id equals R.id.tv_copyall when the break fires, and the six
    // views after it are never searched.
    missingId: {
      id = R.id.cl_coupon;
      // findViewById searches the root and all its descendants, so each of these views may sit at
      // any depth in the layout.
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.linear_get_coupon;
      RelativeLayout linearGetCoupon = rootView.findViewById(id);
      if (linearGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_copy_code;
      TextView tvCopyCode = rootView.findViewById(id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_copyall;
      TextView tvCopyall = rootView.findViewById(id);
      if (tvCopyall == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = rootView.findViewById(id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon_num;
      TextView tvGetCouponNum = rootView.findViewById(id);
      if (tvGetCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_invote_code;
      TextView tvInvoteCode = rootView.findViewById(id);
      if (tvInvoteCode == null) {
        break missingId;
      }

      id = R.id.tv_invote_code_desc;
      TextView tvInvoteCodeDesc = rootView.findViewById(id);
      if (tvInvoteCodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_invote_info;
      TextView tvInvoteInfo = rootView.findViewById(id);
      if (tvInvoteInfo == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. The order of the arguments must
      // match the constructor's parameter list.
      return new ActivityMyInvoteCodeBinding((LinearLayout) rootView, clCoupon, linearGetCoupon,
          tvCopyCode, tvCopyall, tvCouponCount, tvGetCouponNum, tvInvoteCode, tvInvoteCodeDesc,
          tvInvoteInfo, tvLook);
    }
    // The message reports only the first missing ID; any later missing views go unreported until
    // that one is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
