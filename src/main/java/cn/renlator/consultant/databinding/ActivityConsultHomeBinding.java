/*
 * Binds the activity_consult_home layout, whose root is a RelativeLayout. bind collects eleven
 * views, a FragmentContainerView, three ImageViews, four LinearLayouts and three TextViews, and
 * the private constructor stores them unchanged. The field names group into an ImageView, a
 * TextView and a LinearLayout for each of mine, schedule and talk, plus linearTab and the fragment
 * container. getRoot returns the RelativeLayout to show, and every child field stays fixed for the
 * life of the binding.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityConsultHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The container is found by id like any other child. The binding holds only the view and adds no
   * fragment to it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final LinearLayout linearMine;

  @NonNull
  public final LinearLayout linearSchedule;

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

  private ActivityConsultHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView ivMine,
      @NonNull ImageView ivSchedule, @NonNull ImageView ivTalk,
      @NonNull LinearLayout linearMine, @NonNull LinearLayout linearSchedule,
      @NonNull LinearLayout linearTab, @NonNull LinearLayout linearTalk, @NonNull TextView tvMine,
      @NonNull TextView tvSchedule, @NonNull TextView tvTalk) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.ivMine = ivMine;
    this.ivSchedule = ivSchedule;
    this.ivTalk = ivTalk;
    this.linearMine = linearMine;
    this.linearSchedule = linearSchedule;
    this.linearTab = linearTab;
    this.linearTalk = linearTalk;
    this.tvMine = tvMine;
    this.tvSchedule = tvSchedule;
    this.tvTalk = tvTalk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent-based layout params. The manual
    // addView then attaches only on request and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_consult_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven lookups is guarded. The first null breaks out with id still set to that
    // lookup, so a layout missing both iv_talk and tv_mine reports iv_talk.
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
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

      id = R.id.linear_schedule;
      LinearLayout linearSchedule = rootView.findViewById(id);
      if (linearSchedule == null) {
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

      // Casting to RelativeLayout means bind accepts only a root of that class. A layout whose
      // root changes type fails here with ClassCastException after every child was found.
      return new ActivityConsultHomeBinding((RelativeLayout) rootView, fragmentContainerView,
          ivMine, ivSchedule, ivTalk, linearMine, linearSchedule, linearTab, linearTalk, tvMine,
          tvSchedule, tvTalk);
    }
    // This line is reached only through break, which is why the successful return sits inside the
    // labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
