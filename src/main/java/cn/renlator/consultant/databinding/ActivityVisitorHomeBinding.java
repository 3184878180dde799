/*
 * Binds the activity_visitor_home layout, exposing fourteen required views under a
 * ConstraintLayout root: icons, labels and containers for the tab entries, a divider, a baseline
 * container and a NoScrollViewPager. inflate inflates the layout and passes its root to bind, and
 * bind can also be called on an existing tree. bind looks up each view once, in a fixed order, and
 * either builds the binding with all fields set or throws naming the first view it could not find.
 * Callers then work only through the public final fields, so the lookups are not repeated.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.google.android.material.internal.BaselineLayout;
import com.ralrato.baselib.widget.NoScrollViewPager;

public final class ActivityVisitorHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaselineLayout baseLine;

  @NonNull
  public final ConstraintLayout clSchedule;

  /**
   * Declared as a plain View, so the layout may use any view type for divider and the lookup still
   * succeeds.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMine;

  /**
   * Typed as TextView despite the iv prefix, so callers can set text on it; treating it as an
   * ImageView would not compile.
   */
  @NonNull
  public final TextView ivRedDot;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final LinearLayout linearMine;

  @NonNull
  public final LinearLayout linearTab;

  @NonNull
  public final LinearLayout linearTalk;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTalk;

  /**
   * The pager widget comes from the project's base library and is stored with its own type, so its
   * own members are reachable without a cast.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * All arguments are positional and several share a type, for example ivMine, ivSchedule and
   * ivTalk, or tvMine, tvSchedule and tvTalk. Swapping two of the same type in the call below
   * would compile and silently bind the wrong views.
   */
  private ActivityVisitorHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseLine, @NonNull ConstraintLayout clSchedule,
      @NonNull View divider, @NonNull ImageView ivMine, @NonNull TextView ivRedDot,
      @NonNull ImageView ivSchedule, @NonNull ImageView ivTalk, @NonNull LinearLayout linearMine,
      @NonNull LinearLayout linearTab, @NonNull LinearLayout linearTalk, @NonNull TextView tvMine,
      @NonNull TextView tvSchedule, @NonNull TextView tvTalk,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.clSchedule = clSchedule;
    this.divider = divider;
    this.ivMine = ivMine;
    this.ivRedDot = ivRedDot;
    this.ivSchedule = ivSchedule;
    this.ivTalk = ivTalk;
    this.linearMine = linearMine;
    this.linearTab = linearTab;
    this.linearTalk = linearTalk;
    this.tvMine = tvMine;
    this.tvSchedule = tvSchedule;
    this.tvTalk = tvTalk;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the return value, which bind needs; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_visitor_home, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Lookups run in the order the fields are declared and stop at the first miss. For example, a
    // layout without linear_tab reports linear_tab and never looks up linear_talk through
    // view_pager.
    missingId: {
      id = R.id.base_line;
      BaselineLayout baseLine = rootView.findViewById(id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.cl_schedule;
      ConstraintLayout clSchedule = rootView.findViewById(id);
      if (clSchedule == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      TextView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_schedule;
      ImageView ivSchedule = rootView.findViewById(id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.iv_talk;
      ImageView ivTalk = rootView.findViewById(id);
      if (ivTalk == null) {
        break missingId;
      }

      id = R.id.linear_mine;
      LinearLayout linearMine = rootView.findViewById(id);
      if (linearMine == null) {
        break missingId;
      }

      id = R.id.linear_tab;
      LinearLayout linearTab = rootView.findViewById(id);
      if (linearTab == null) {
        break missingId;
      }

      id = R.id.linear_talk;
      LinearLayout linearTalk = rootView.findViewById(id);
      if (linearTalk == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = rootView.findViewById(id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Valid only while the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityVisitorHomeBinding((ConstraintLayout) rootView, baseLine, clSchedule,
          divider, ivMine, ivRedDot, ivSchedule, ivTalk, linearMine, linearTab, linearTalk, tvMine,
          tvSchedule, tvTalk, viewPager);
    }
    // id is the last one assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
