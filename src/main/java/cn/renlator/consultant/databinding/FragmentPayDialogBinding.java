/*
 * Binds the pay dialog layout's views to typed, final fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * child id in a fixed order and builds the object only when every lookup succeeds. The first
 * absent id ends binding with a NullPointerException naming that id, so a returned binding holds
 * no null view. The root must be a ConstraintLayout, because bind casts it.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

/**
 * Instances come only from bind, since the constructor is private, and every view field is final,
 * so a binding refers to the same views for its whole life.
 */
public final class FragmentPayDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as conRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting
   * visibility on this one shows or hides several widgets at once; the same holds for
   * conPromotionAmount.
   */
  @NonNull
  public final Group conLimitedTimePreferential;

  @NonNull
  public final ConstraintLayout conPayWay;

  @NonNull
  public final Group conPromotionAmount;

  /**
   * Not found by id: bind fills it with the root view itself, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout conRootView;

  @NonNull
  public final ConstraintLayout constrainPlanPayInfo;

  @NonNull
  public final ConstraintLayout consultChildLayout;

  @NonNull
  public final IconFontTextView icArrow;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivChoosePayWay;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final FrameLayout planRoot;

  @NonNull
  public final RelativeLayout relaCoupon;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final IconFontTextView tvArrow;

  @NonNull
  public final TextView tvChoosePayWay;

  @NonNull
  public final TextView tvConsultCantServer;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final IconFontTextView tvDismiss;

  @NonNull
  public final TextView tvLimitedTimePreferential;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final IconFontTextView tvPayWayArrow;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPromotionAmount;

  @NonNull
  public final TextView tvRestDay;

  @NonNull
  public final TextView tvRetryChoose;

  @NonNull
  public final TextView tvWaitPay;

  /**
   * Only stores its arguments and checks none of them, because bind has already rejected every
   * null lookup before calling it.
   */
  private FragmentPayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomFrame, @NonNull Group conLimitedTimePreferential,
      @NonNull ConstraintLayout conPayWay, @NonNull Group conPromotionAmount,
      @NonNull ConstraintLayout conRootView, @NonNull ConstraintLayout constrainPlanPayInfo,
      @NonNull ConstraintLayout consultChildLayout, @NonNull IconFontTextView icArrow,
      @NonNull ImageView ivAvator, @NonNull ImageView ivChoosePayWay,
      @NonNull LinearLayout linearContainer, @NonNull FrameLayout planRoot,
      @NonNull RelativeLayout relaCoupon, @NonNull ScrollView scrollLayout, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull IconFontTextView tvArrow, @NonNull TextView tvChoosePayWay,
      @NonNull TextView tvConsultCantServer, @NonNull TextView tvCoupon,
      @NonNull IconFontTextView tvDismiss, @NonNull TextView tvLimitedTimePreferential,
      @NonNull TextView tvPayWay, @NonNull IconFontTextView tvPayWayArrow,
      @NonNull TextView tvPlanPrice, @NonNull TextView tvPromotionAmount,
      @NonNull TextView tvRestDay, @NonNull TextView tvRetryChoose, @NonNull TextView tvWaitPay) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.conLimitedTimePreferential = conLimitedTimePreferential;
    this.conPayWay = conPayWay;
    this.conPromotionAmount = conPromotionAmount;
    this.conRootView = conRootView;
    this.constrainPlanPayInfo = constrainPlanPayInfo;
    this.consultChildLayout = consultChildLayout;
    this.icArrow = icArrow;
    this.ivAvator = ivAvator;
    this.ivChoosePayWay = ivChoosePayWay;
    this.linearContainer = linearContainer;
    this.planRoot = planRoot;
    this.relaCoupon = relaCoupon;
    this.scrollLayout = scrollLayout;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvArrow = tvArrow;
    this.tvChoosePayWay = tvChoosePayWay;
    this.tvConsultCantServer = tvConsultCantServer;
    this.tvCoupon = tvCoupon;
    this.tvDismiss = tvDismiss;
    this.tvLimitedTimePreferential = tvLimitedTimePreferential;
    this.tvPayWay = tvPayWay;
    this.tvPayWayArrow = tvPayWayArrow;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPromotionAmount = tvPromotionAmount;
    this.tvRestDay = tvRestDay;
    this.tvRetryChoose = tvRetryChoose;
    this.tvWaitPay = tvWaitPay;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-specific APIs without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and any layout_ attributes on it have
   * no parent to resolve against.
   */
  @NonNull
  public static FragmentPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params; attaching
    // is always left to the next step, and a caller passing true must give a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view the caller inflated itself, and only reads it:
   * nothing is added, removed or changed.
   */
  @NonNull
  public static FragmentPayDialogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks straight to the throw after the block and skips the
    // remaining lookups, while success returns from inside, so the code after the block runs only
    // when a view is missing.
    missingId: {
      id = R.id.bottom_frame;
      FrameLayout bottomFrame = rootView.findViewById(id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.con_limited_time_preferential;
      Group conLimitedTimePreferential = rootView.findViewById(id);
      if (conLimitedTimePreferential == null) {
        break missingId;
      }

      id = R.id.con_pay_way;
      ConstraintLayout conPayWay = rootView.findViewById(id);
      if (conPayWay == null) {
        break missingId;
      }

      id = R.id.con_promotion_amount;
      Group conPromotionAmount = rootView.findViewById(id);
      if (conPromotionAmount == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, so it needs no null check; a root of another type
      // throws ClassCastException here, after the first four lookups have already passed.
      ConstraintLayout conRootView = (ConstraintLayout) rootView;

      id = R.id.constrain_plan_pay_info;
      ConstraintLayout constrainPlanPayInfo = rootView.findViewById(id);
      if (constrainPlanPayInfo == null) {
        break missingId;
      }

      id = R.id.consult_child_layout;
      ConstraintLayout consultChildLayout = rootView.findViewById(id);
      if (consultChildLayout == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      IconFontTextView icArrow = rootView.findViewById(id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      ImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_choose_pay_way;
      ImageView ivChoosePayWay = rootView.findViewById(id);
      if (ivChoosePayWay == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.plan_root;
      FrameLayout planRoot = rootView.findViewById(id);
      if (planRoot == null) {
        break missingId;
      }

      id = R.id.rela_coupon;
      RelativeLayout relaCoupon = rootView.findViewById(id);
      if (relaCoupon == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      IconFontTextView tvArrow = rootView.findViewById(id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_choose_pay_way;
      TextView tvChoosePayWay = rootView.findViewById(id);
      if (tvChoosePayWay == null) {
        break missingId;
      }

      id = R.id.tv_consult_cant_server;
      TextView tvConsultCantServer = rootView.findViewById(id);
      if (tvConsultCantServer == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      IconFontTextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_limited_time_preferential;
      TextView tvLimitedTimePreferential = rootView.findViewById(id);
      if (tvLimitedTimePreferential == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_arrow;
      IconFontTextView tvPayWayArrow = rootView.findViewById(id);
      if (tvPayWayArrow == null) {
        break missingId;
      }

      id = R.id.tv_plan_price;
      TextView tvPlanPrice = rootView.findViewById(id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion_amount;
      TextView tvPromotionAmount = rootView.findViewById(id);
      if (tvPromotionAmount == null) {
        break missingId;
      }

      id = R.id.tv_rest_day;
      TextView tvRestDay = rootView.findViewById(id);
      if (tvRestDay == null) {
        break missingId;
      }

      id = R.id.tv_retry_choose;
      TextView tvRetryChoose = rootView.findViewById(id);
      if (tvRetryChoose == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay;
      TextView tvWaitPay = rootView.findViewById(id);
      if (tvWaitPay == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for the private
      // rootView field, so rootView and conRootView receive the same object.
      return new FragmentPayDialogBinding((ConstraintLayout) rootView, bottomFrame,
          conLimitedTimePreferential, conPayWay, conPromotionAmount, conRootView,
          constrainPlanPayInfo, consultChildLayout, icArrow, ivAvator, ivChoosePayWay,
          linearContainer, planRoot, relaCoupon, scrollLayout, tv5, tv6, tv7, tv8, tvArrow,
          tvChoosePayWay, tvConsultCantServer, tvCoupon, tvDismiss, tvLimitedTimePreferential,
          tvPayWay, tvPayWayArrow, tvPlanPrice, tvPromotionAmount, tvRestDay, tvRetryChoose,
          tvWaitPay);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its
    // package:type/entry name, so a layout without tv_rest_day gives a message ending in
    // id/tv_rest_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
