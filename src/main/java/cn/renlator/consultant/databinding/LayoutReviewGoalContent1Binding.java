/*
 * Binds the layout_review_goal_content1 layout, a LinearLayout root holding one TextView,
 * tvReviewGoal1. inflate creates the view, optionally attaches it, and calls bind, which finds
 * that single child or throws.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class LayoutReviewGoalContent1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReviewGoal1;

  private LayoutReviewGoalContent1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReviewGoal1) {
    this.rootView = rootView;
    this.tvReviewGoal1 = tvReviewGoal1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewGoalContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewGoalContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_review_goal_content1, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewGoalContent1Binding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so a failure always reports tv_review_goal1.
    missingId: {
      id = R.id.tv_review_goal1;
      TextView tvReviewGoal1 = rootView.findViewById(id);
      if (tvReviewGoal1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutReviewGoalContent1Binding((LinearLayout) rootView, tvReviewGoal1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying its resource name, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
