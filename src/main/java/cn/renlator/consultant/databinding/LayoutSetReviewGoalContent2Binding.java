/*
 * Wraps layout_set_review_goal_content2, whose ConstraintLayout root holds a ScrollEdittext and a
 * TextView. inflate builds the tree, optionally attaches it, and delegates to bind. bind finds
 * both children by id and fails with a NullPointerException naming the first one missing.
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

import com.ralrato.baselib.widget.ScrollEdittext;

public final class LayoutSetReviewGoalContent2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollEdittext etShortTarget;

  @NonNull
  public final TextView tv1;

  private LayoutSetReviewGoalContent2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollEdittext etShortTarget, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.etShortTarget = etShortTarget;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetReviewGoalContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetReviewGoalContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps attaching under this method's
    // control while still letting parent supply layout params. With the one-argument inflate, both
    // are skipped.
    View root = inflater.inflate(R.layout.layout_set_review_goal_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetReviewGoalContent2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The two lookups run in a fixed order, so when both views are absent only et_short_target is
    // reported.
    missingId: {
      id = R.id.et_short_target;
      ScrollEdittext etShortTarget = rootView.findViewById(id);
      if (etShortTarget == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutSetReviewGoalContent2Binding((ConstraintLayout) rootView, etShortTarget,
          tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
