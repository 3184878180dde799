/*
 * Binds the adapter_visitor_profile_base_info layout, exposing its LinearLayoutCompat root and
 * fourteen views found inside it. These include a ConstraintLayout Group, image views, text views,
 * two IconFontTextViews, a nested LinearLayoutCompat and a ConstraintLayout, and a plain divider
 * View. Both inflate overloads end in bind. bind finds each child by id in field order and stops
 * at the first miss, throwing with that id's resource name, so a holder is only ever built when
 * every view is present.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class AdapterVisitorProfileBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references as one unit,
   * rather than drawing anything itself.
   */
  @NonNull
  public final Group groupTalk;

  @NonNull
  public final ImageView ivPlanStatus;

  @NonNull
  public final AppCompatImageView ivVisitorAvatar;

  @NonNull
  public final LinearLayoutCompat llPlan;

  @NonNull
  public final ConstraintLayout remarkName;

  /**
   * Declared as IconFontTextView, so the matching view in the layout must be that type or a
   * subtype.
   */
  @NonNull
  public final IconFontTextView tvCopyId;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanInfo;

  @NonNull
  public final IconFontTextView tvRemark;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvTalkTime;

  @NonNull
  public final TextView tvTalkWay;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider1;

  private AdapterVisitorProfileBaseInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Group groupTalk, @NonNull ImageView ivPlanStatus,
      @NonNull AppCompatImageView ivVisitorAvatar, @NonNull LinearLayoutCompat llPlan,
      @NonNull ConstraintLayout remarkName, @NonNull IconFontTextView tvCopyId,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvPlanInfo,
      @NonNull IconFontTextView tvRemark, @NonNull TextView tvRemarkName,
      @NonNull TextView tvTalkTime, @NonNull TextView tvTalkWay, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.groupTalk = groupTalk;
    this.ivPlanStatus = ivPlanStatus;
    this.ivVisitorAvatar = ivVisitorAvatar;
    this.llPlan = llPlan;
    this.remarkName = remarkName;
    this.tvCopyId = tvCopyId;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPlanInfo = tvPlanInfo;
    this.tvRemark = tvRemark;
    this.tvRemarkName = tvRemarkName;
    this.tvTalkTime = tvTalkTime;
    this.tvTalkWay = tvTalkWay;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorProfileBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorProfileBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach is always false, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_visitor_profile_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorProfileBaseInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // There are fourteen lookups, and a null ends the search at once. For example, if tv_name and
    // tv_talk_way are both missing, the lookups for tv_plan_info onward never run and the error
    // names tv_name.
    missingId: {
      id = R.id.group_talk;
      // findViewById is generic, so a view of the wrong class with this id throws
      // ClassCastException at this assignment instead of reaching the missing-view error.
      Group groupTalk = rootView.findViewById(id);
      if (groupTalk == null) {
        break missingId;
      }

      id = R.id.iv_plan_status;
      ImageView ivPlanStatus = rootView.findViewById(id);
      if (ivPlanStatus == null) {
        break missingId;
      }

      id = R.id.iv_visitor_avatar;
      // A plain ImageView with this id fails the implicit cast to AppCompatImageView.
      AppCompatImageView ivVisitorAvatar = rootView.findViewById(id);
      if (ivVisitorAvatar == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      // findViewById also searches nested containers, so views inside this one can be found
      // directly from the root.
      LinearLayoutCompat llPlan = rootView.findViewById(id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.remark_name;
      ConstraintLayout remarkName = rootView.findViewById(id);
      if (remarkName == null) {
        break missingId;
      }

      id = R.id.tv_copy_id;
      IconFontTextView tvCopyId = rootView.findViewById(id);
      if (tvCopyId == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plan_info;
      TextView tvPlanInfo = rootView.findViewById(id);
      if (tvPlanInfo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      IconFontTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_name;
      TextView tvRemarkName = rootView.findViewById(id);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tv_talk_time;
      TextView tvTalkTime = rootView.findViewById(id);
      if (tvTalkTime == null) {
        break missingId;
      }

      id = R.id.tv_talk_way;
      TextView tvTalkWay = rootView.findViewById(id);
      if (tvTalkWay == null) {
        break missingId;
      }

      // The lookup needs only a View, so this step can fail only when the id is absent.
      id = R.id.view_divider_1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayoutCompat,
      // even after every child was found.
      return new AdapterVisitorProfileBaseInfoBinding((LinearLayoutCompat) rootView, groupTalk,
          ivPlanStatus, ivVisitorAvatar, llPlan, remarkName, tvCopyId, tvInfo, tvName, tvPlanInfo,
          tvRemark, tvRemarkName, tvTalkTime, tvTalkWay, viewDivider1);
    }
    // Reached only by a break; id holds the last id that was assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
