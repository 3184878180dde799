/*
 * Wraps the layout_review_goal_content2 layout. inflate turns the resource into a view tree, bind
 * looks up its single required TextView and stores it with the LinearLayout root, and getRoot
 * hands that root back. Both inflate overloads end in bind, so every instance comes from a
 * successful lookup.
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

public final class LayoutReviewGoalContent2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReviewGoal2;

  private LayoutReviewGoalContent2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReviewGoal2) {
    this.rootView = rootView;
    this.tvReviewGoal2 = tvReviewGoal2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewGoalContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewGoalContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the addView below, and attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.layout_review_goal_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewGoalContent2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_review_goal2;
      TextView tvReviewGoal2 = rootView.findViewById(id);
      if (tvReviewGoal2 == null) {
        break missingId;
      }

      return new LayoutReviewGoalContent2Binding((LinearLayout) rootView, tvReviewGoal2);
    }
    // id still holds R.id.tv_review_goal2 here, since that is the only lookup that can break out,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
