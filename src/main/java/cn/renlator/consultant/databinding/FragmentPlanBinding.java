/*
 * Binds fragment_plan, the largest layout in this set. It exposes nine typed children under a
 * RelativeLayout root: containers, a scroll view, an image and several text views. The inflate
 * methods create the tree and pass it to bind. bind performs nine lookups in a fixed order and
 * builds the binding only if all succeed. Callers then reach any of these views through final
 * fields instead of searching the tree.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a ConstraintLayout, so the view with this id must be one or the lookup's implicit cast
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout conTipConsultantNotMatchPlan;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final LinearLayout linearPlanList;

  /**
   * This is LinearLayoutCompat, a different class from the LinearLayout used for linearPlanList.
   * Each id must match its own declared type.
   */
  @NonNull
  public final LinearLayoutCompat linearTop;

  /**
   * Typed as NestedScrollView, giving callers its scrolling methods directly through the field.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvPlanSimpleDesc;

  @NonNull
  public final IconFontTextView tvRightIcon;

  @NonNull
  public final TextView tvTip;

  private FragmentPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout conTipConsultantNotMatchPlan, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivScrollTop, @NonNull LinearLayout linearPlanList,
      @NonNull LinearLayoutCompat linearTop, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvPlanSimpleDesc, @NonNull IconFontTextView tvRightIcon,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.conTipConsultantNotMatchPlan = conTipConsultantNotMatchPlan;
    this.flContainer = flContainer;
    this.ivScrollTop = ivScrollTop;
    this.linearPlanList = linearPlanList;
    this.linearTop = linearTop;
    this.scrollLayout = scrollLayout;
    this.tvPlanSimpleDesc = tvPlanSimpleDesc;
    this.tvRightIcon = tvRightIcon;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before every lookup, so a break from any of the nine checks leaves it
    // naming the failed view. For example, if con_tip_consultant_not_match_plan and fl_container
    // are found but iv_scroll_top is not, the third check breaks out, the remaining six lookups
    // are skipped, and the message names iv_scroll_top.
    missingId: {
      id = R.id.con_tip_consultant_not_match_plan;
      ConstraintLayout conTipConsultantNotMatchPlan = rootView.findViewById(id);
      if (conTipConsultantNotMatchPlan == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_scroll_top;
      ImageView ivScrollTop = rootView.findViewById(id);
      if (ivScrollTop == null) {
        break missingId;
      }

      id = R.id.linear_plan_list;
      LinearLayout linearPlanList = rootView.findViewById(id);
      if (linearPlanList == null) {
        break missingId;
      }

      id = R.id.linear_top;
      // The assignment's type is checked at runtime: a plain LinearLayout with this id would throw
      // ClassCastException here rather than be reported as missing.
      LinearLayoutCompat linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_plan_simple_desc;
      TextView tvPlanSimpleDesc = rootView.findViewById(id);
      if (tvPlanSimpleDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_icon;
      IconFontTextView tvRightIcon = rootView.findViewById(id);
      if (tvRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the argument order here must match the
      // constructor's parameter order.
      return new FragmentPlanBinding((RelativeLayout) rootView, conTipConsultantNotMatchPlan,
          flContainer, ivScrollTop, linearPlanList, linearTop, scrollLayout, tvPlanSimpleDesc,
          tvRightIcon, tvTip);
    }
    // Only the first missing id is reported, so fixing one absent view can reveal the next on the
    // following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
