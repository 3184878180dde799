/*
 * Binds activity_history_consult_plan_detail to fourteen typed child references under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each id in the same order
 * as the fields and returns a binding only when all of them are present. The first id that
 * findViewById cannot find ends the search and is reported by name in a NullPointerException.
 * Holders of an instance therefore never see a null field.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class ActivityHistoryConsultPlanDetailBinding implements ViewBinding {
  /**
   * Root handed to bind and cast to LinearLayout; getRoot returns this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of five ConstraintLayout fields, bound from con_order, con_video_chat_no,
   * constrain_plan_desc, constrain_plan_pay_info and constrain_use_desc. Each view must be a
   * ConstraintLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout conOrder;

  @NonNull
  public final ConstraintLayout conVideoChatNo;

  @NonNull
  public final ConstraintLayout constrainPlanDesc;

  @NonNull
  public final ConstraintLayout constrainPlanPayInfo;

  @NonNull
  public final ConstraintLayout constrainUseDesc;

  /**
   * The view under linear_order_copy must be a LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linearOrderCopy;

  /**
   * First of three RecyclerViews, bound from rv_plan_attr, rv_plan_pay_info and rv_use_attr. This
   * class only stores them and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvPlanAttr;

  @NonNull
  public final RecyclerView rvPlanPayInfo;

  @NonNull
  public final RecyclerView rvUseAttr;

  /**
   * The view under tv_order_ic must be an IconFontTextView. A plain TextView there would fail the
   * assignment in bind, and the same applies to tvVideoChatIc.
   */
  @NonNull
  public final IconFontTextView tvOrderIc;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final IconFontTextView tvVideoChatIc;

  @NonNull
  public final TextView tvVideoChatNo;

  /**
   * Private; reached only from bind once all fourteen lookups succeed.
   */
  private ActivityHistoryConsultPlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conOrder, @NonNull ConstraintLayout conVideoChatNo,
      @NonNull ConstraintLayout constrainPlanDesc,
      @NonNull ConstraintLayout constrainPlanPayInfo,
      @NonNull ConstraintLayout constrainUseDesc, @NonNull LinearLayout linearOrderCopy,
      @NonNull RecyclerView rvPlanAttr, @NonNull RecyclerView rvPlanPayInfo,
      @NonNull RecyclerView rvUseAttr, @NonNull IconFontTextView tvOrderIc,
      @NonNull TextView tvOrderNo, @NonNull TextView tvRefund,
      @NonNull IconFontTextView tvVideoChatIc, @NonNull TextView tvVideoChatNo) {
    this.rootView = rootView;
    this.conOrder = conOrder;
    this.conVideoChatNo = conVideoChatNo;
    this.constrainPlanDesc = constrainPlanDesc;
    this.constrainPlanPayInfo = constrainPlanPayInfo;
    this.constrainUseDesc = constrainUseDesc;
    this.linearOrderCopy = linearOrderCopy;
    this.rvPlanAttr = rvPlanAttr;
    this.rvPlanPayInfo = rvPlanPayInfo;
    this.rvUseAttr = rvUseAttr;
    this.tvOrderIc = tvOrderIc;
    this.tvOrderNo = tvOrderNo;
    this.tvRefund = tvRefund;
    this.tvVideoChatIc = tvVideoChatIc;
    this.tvVideoChatNo = tvVideoChatNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryConsultPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryConsultPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without attaching.
    // The addView below attaches instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_consult_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryConsultPlanDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup breaks out of this block with id set to that view's id. For example, if
    // rv_plan_pay_info is missing, rv_use_attr and the later ids are never searched, and the
    // message names rv_plan_pay_info.
    missingId: {
      id = R.id.con_order;
      ConstraintLayout conOrder = rootView.findViewById(id);
      if (conOrder == null) {
        break missingId;
      }

      id = R.id.con_video_chat_no;
      ConstraintLayout conVideoChatNo = rootView.findViewById(id);
      if (conVideoChatNo == null) {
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

      id = R.id.constrain_use_desc;
      ConstraintLayout constrainUseDesc = rootView.findViewById(id);
      if (constrainUseDesc == null) {
        break missingId;
      }

      id = R.id.linear_order_copy;
      LinearLayout linearOrderCopy = rootView.findViewById(id);
      if (linearOrderCopy == null) {
        break missingId;
      }

      id = R.id.rv_plan_attr;
      RecyclerView rvPlanAttr = rootView.findViewById(id);
      if (rvPlanAttr == null) {
        break missingId;
      }

      id = R.id.rv_plan_pay_info;
      RecyclerView rvPlanPayInfo = rootView.findViewById(id);
      if (rvPlanPayInfo == null) {
        break missingId;
      }

      id = R.id.rv_use_attr;
      RecyclerView rvUseAttr = rootView.findViewById(id);
      if (rvUseAttr == null) {
        break missingId;
      }

      id = R.id.tv_order_ic;
      IconFontTextView tvOrderIc = rootView.findViewById(id);
      if (tvOrderIc == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_video_chat_ic;
      IconFontTextView tvVideoChatIc = rootView.findViewById(id);
      if (tvVideoChatIc == null) {
        break missingId;
      }

      id = R.id.tv_video_chat_no;
      TextView tvVideoChatNo = rootView.findViewById(id);
      if (tvVideoChatNo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, so a swap would still compile and bind the wrong view to a field.
      return new ActivityHistoryConsultPlanDetailBinding((LinearLayout) rootView, conOrder,
          conVideoChatNo, constrainPlanDesc, constrainPlanPayInfo, constrainUseDesc,
          linearOrderCopy, rvPlanAttr, rvPlanPayInfo, rvUseAttr, tvOrderIc, tvOrderNo, tvRefund,
          tvVideoChatIc, tvVideoChatNo);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
