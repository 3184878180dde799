/*
 * Wraps layout_visitor_goals_item, a ConstraintLayout with an ImageView and two TextViews. The
 * inflate overloads build the tree and hand it to bind, which fills the fields. Unlike the child
 * views, clGoalsRoot is not looked up but is the root itself, so it and getRoot refer to the same
 * object.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class LayoutVisitorGoalsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoalsRoot;

  @NonNull
  public final ImageView iconfontLeft;

  @NonNull
  public final TextView tvGoalContent;

  @NonNull
  public final TextView tvName;

  private LayoutVisitorGoalsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoalsRoot, @NonNull ImageView iconfontLeft,
      @NonNull TextView tvGoalContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clGoalsRoot = clGoalsRoot;
    this.iconfontLeft = iconfontLeft;
    this.tvGoalContent = tvGoalContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitorGoalsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitorGoalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_visitor_goals_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitorGoalsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // No lookup is needed for clGoalsRoot because it is the root. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout, and since it precedes the
      // lookups, that happens before any missing-view check.
      ConstraintLayout clGoalsRoot = (ConstraintLayout) rootView;

      // From here a missing child breaks out with its id set. For example, a tree lacking
      // tv_goal_content stops at the second check and never searches for tv_name.
      id = R.id.iconfont_left;
      ImageView iconfontLeft = rootView.findViewById(id);
      if (iconfontLeft == null) {
        break missingId;
      }

      id = R.id.tv_goal_content;
      TextView tvGoalContent = rootView.findViewById(id);
      if (tvGoalContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already stored as
      // clGoalsRoot.
      return new LayoutVisitorGoalsItemBinding((ConstraintLayout) rootView, clGoalsRoot,
          iconfontLeft, tvGoalContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
