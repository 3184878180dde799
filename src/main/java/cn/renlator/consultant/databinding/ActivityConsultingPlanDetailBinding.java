/*
 * Binds the views of the activity_consulting_plan_detail layout, whose top view is a
 * RelativeLayout, to final fields so callers reach 36 views in that tree without doing their own
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind is also the
 * entry point when the tree already exists: it finds each view by id in a fixed order and hands
 * them all to the private constructor. An instance holds view references only and keeps no other
 * state. If any id is absent, bind stops at the first gap and throws a NullPointerException naming
 * that id, so it never returns a partial binding.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class ActivityConsultingPlanDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private because getRoot exposes it, and it is typed
   * RelativeLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view whose id matches its name in bind, so bottom comes from
   * R.id.bottom and cbAliPay from R.id.cb_ali_pay. None is null once construction succeeds,
   * because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbWechatPay;

  /**
   * conLimitedTimePreferential, conPromotionAmount and consultGroup are ConstraintLayout Group
   * helpers, which draw nothing themselves. Setting visibility on a Group applies it to every view
   * the layout lists as a member.
   */
  @NonNull
  public final Group conLimitedTimePreferential;

  @NonNull
  public final Group conPromotionAmount;

  @NonNull
  public final ConstraintLayout constrainAliPay;

  @NonNull
  public final ConstraintLayout constrainPlanDesc;

  @NonNull
  public final ConstraintLayout constrainPlanPayInfo;

  @NonNull
  public final ConstraintLayout constrainWechatPay;

  @NonNull
  public final ConstraintLayout constraintPay;

  @NonNull
  public final ConstraintLayout consultChildLayout;

  @NonNull
  public final Group consultGroup;

  @NonNull
  public final IconFontTextView icArrow;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final RelativeLayout relaCoupon;

  @NonNull
  public final RelativeLayout relaPayAmount;

  /**
   * A RecyclerView shows nothing until it has a layout manager and an adapter, and this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvPlanAttr;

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
  public final TextView tvBuy;

  @NonNull
  public final TextView tvChoosePayWay;

  @NonNull
  public final TextView tvConsultCantServer;

  @NonNull
  public final TextView tvConsultTitle;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvLimitedTimePreferential;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPromotionAmount;

  @NonNull
  public final TextView tvRetryChoose;

  @NonNull
  public final TextView tvWaitPay;

  /**
   * Being private, instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references. Its parameter order must match bind's call
   * exactly, because many parameters share the TextView or ConstraintLayout type and a swap would
   * still compile.
   */
  private ActivityConsultingPlanDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottom, @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWechatPay,
      @NonNull Group conLimitedTimePreferential, @NonNull Group conPromotionAmount,
      @NonNull ConstraintLayout constrainAliPay, @NonNull ConstraintLayout constrainPlanDesc,
      @NonNull ConstraintLayout constrainPlanPayInfo, @NonNull ConstraintLayout constrainWechatPay,
      @NonNull ConstraintLayout constraintPay, @NonNull ConstraintLayout consultChildLayout,
      @NonNull Group consultGroup, @NonNull IconFontTextView icArrow, @NonNull ImageView ivAliPay,
      @NonNull ImageView ivAvator, @NonNull ImageView ivWechatPay,
      @NonNull RelativeLayout relaCoupon, @NonNull RelativeLayout relaPayAmount,
      @NonNull RecyclerView rvPlanAttr, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull IconFontTextView tvArrow,
      @NonNull TextView tvBuy, @NonNull TextView tvChoosePayWay,
      @NonNull TextView tvConsultCantServer, @NonNull TextView tvConsultTitle,
      @NonNull TextView tvCoupon, @NonNull TextView tvLimitedTimePreferential,
      @NonNull TextView tvPay, @NonNull TextView tvPlanPrice, @NonNull TextView tvPlanTitle,
      @NonNull TextView tvPromotionAmount, @NonNull TextView tvRetryChoose,
      @NonNull TextView tvWaitPay) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cbAliPay = cbAliPay;
    this.cbWechatPay = cbWechatPay;
    this.conLimitedTimePreferential = conLimitedTimePreferential;
    this.conPromotionAmount = conPromotionAmount;
    this.constrainAliPay = constrainAliPay;
    this.constrainPlanDesc = constrainPlanDesc;
    this.constrainPlanPayInfo = constrainPlanPayInfo;
    this.constrainWechatPay = constrainWechatPay;
    this.constraintPay = constraintPay;
    this.consultChildLayout = consultChildLayout;
    this.consultGroup = consultGroup;
    this.icArrow = icArrow;
    this.ivAliPay = ivAliPay;
    this.ivAvator = ivAvator;
    this.ivWechatPay = ivWechatPay;
    this.relaCoupon = relaCoupon;
    this.relaPayAmount = relaPayAmount;
    this.rvPlanAttr = rvPlanAttr;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvArrow = tvArrow;
    this.tvBuy = tvBuy;
    this.tvChoosePayWay = tvChoosePayWay;
    this.tvConsultCantServer = tvConsultCantServer;
    this.tvConsultTitle = tvConsultTitle;
    this.tvCoupon = tvCoupon;
    this.tvLimitedTimePreferential = tvLimitedTimePreferential;
    this.tvPay = tvPay;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPromotionAmount = tvPromotionAmount;
    this.tvRetryChoose = tvRetryChoose;
    this.tvWaitPay = tvWaitPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with a null parent. The root's layout_ attributes then get no
   * parent-generated LayoutParams, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityConsultingPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultingPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching. With true, LayoutInflater would
    // return the parent instead of the new root, and bind needs the layout's own top view. A
    // non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_consulting_plan_detail, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly; a null parent makes this step throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds this layout's ids, whether built by inflate or already present.
   * Each call returns a new binding and nothing is cached.
   */
  @NonNull
  public static ActivityConsultingPlanDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump to the single throw below with id still set
    // to the view that was absent; reaching the return means all 36 lookups succeeded. Lookups run
    // in field order, so only the first absent id is reported. For example, if bottom is present
    // and cb_ali_pay is absent, the block exits after its second lookup and the message names
    // cb_ali_pay even if later ids are also absent.
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cb_ali_pay;
      CheckBox cbAliPay = rootView.findViewById(id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cb_wechat_pay;
      CheckBox cbWechatPay = rootView.findViewById(id);
      if (cbWechatPay == null) {
        break missingId;
      }

      id = R.id.con_limited_time_preferential;
      Group conLimitedTimePreferential = rootView.findViewById(id);
      if (conLimitedTimePreferential == null) {
        break missingId;
      }

      id = R.id.con_promotion_amount;
      Group conPromotionAmount = rootView.findViewById(id);
      if (conPromotionAmount == null) {
        break missingId;
      }

      id = R.id.constrain_ali_pay;
      ConstraintLayout constrainAliPay = rootView.findViewById(id);
      if (constrainAliPay == null) {
        break missingId;
      }

      id = R.id.constrain_plan_desc;
      ConstraintLayout constrainPlanDesc = rootView.findViewById(id);
      if (constrainPlanDesc == null) {
        break missingId;
      }

      id = R.id.constrain_plan_pay_info;
      ConstraintLayout constrainPlanPayInfo = rootView.findViewById(id);
      if (constrainPlanPayInfo == null) {
        break missingId;
      }

      id = R.id.constrain_wechat_pay;
      ConstraintLayout constrainWechatPay = rootView.findViewById(id);
      if (constrainWechatPay == null) {
        break missingId;
      }

      id = R.id.constraint_pay;
      ConstraintLayout constraintPay = rootView.findViewById(id);
      if (constraintPay == null) {
        break missingId;
      }

      id = R.id.consult_child_layout;
      ConstraintLayout consultChildLayout = rootView.findViewById(id);
      if (consultChildLayout == null) {
        break missingId;
      }

      id = R.id.consult_group;
      Group consultGroup = rootView.findViewById(id);
      if (consultGroup == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      IconFontTextView icArrow = rootView.findViewById(id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = rootView.findViewById(id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      ImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      ImageView ivWechatPay = rootView.findViewById(id);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.rela_coupon;
      RelativeLayout relaCoupon = rootView.findViewById(id);
      if (relaCoupon == null) {
        break missingId;
      }

      id = R.id.rela_pay_amount;
      RelativeLayout relaPayAmount = rootView.findViewById(id);
      if (relaPayAmount == null) {
        break missingId;
      }

      id = R.id.rv_plan_attr;
      RecyclerView rvPlanAttr = rootView.findViewById(id);
      if (rvPlanAttr == null) {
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

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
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

      id = R.id.tv_consult_title;
      TextView tvConsultTitle = rootView.findViewById(id);
      if (tvConsultTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_limited_time_preferential;
      TextView tvLimitedTimePreferential = rootView.findViewById(id);
      if (tvLimitedTimePreferential == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_plan_price;
      TextView tvPlanPrice = rootView.findViewById(id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_promotion_amount;
      TextView tvPromotionAmount = rootView.findViewById(id);
      if (tvPromotionAmount == null) {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every id
      // above was found.
      return new ActivityConsultingPlanDetailBinding((RelativeLayout) rootView, bottom, cbAliPay,
          cbWechatPay, conLimitedTimePreferential, conPromotionAmount, constrainAliPay,
          constrainPlanDesc, constrainPlanPayInfo, constrainWechatPay, constraintPay,
          consultChildLayout, consultGroup, icArrow, ivAliPay, ivAvator, ivWechatPay, relaCoupon,
          relaPayAmount, rvPlanAttr, tv5, tv6, tv7, tv8, tvArrow, tvBuy, tvChoosePayWay,
          tvConsultCantServer, tvConsultTitle, tvCoupon, tvLimitedTimePreferential, tvPay,
          tvPlanPrice, tvPlanTitle, tvPromotionAmount, tvRetryChoose, tvWaitPay);
    }
    // getResourceName turns the int id back into its full name, of the form package:id/tv_pay, so
    // the message gives a name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an unset
    // field; concat joins the fixed prefix to that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
