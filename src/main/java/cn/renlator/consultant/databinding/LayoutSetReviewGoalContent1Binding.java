/*
 * Wraps layout_set_review_goal_content1, exposing an EditText, a ConstraintLayout and a TextView
 * from a LinearLayout root. Callers either inflate the resource through one of the inflate
 * overloads or pass an existing tree to bind. Both paths run the same lookups, so a binding exists
 * only when all three views were found.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class LayoutSetReviewGoalContent1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChoose;

  @NonNull
  public final ConstraintLayout llChoose;

  @NonNull
  public final TextView tvError;

  private LayoutSetReviewGoalContent1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etChoose, @NonNull ConstraintLayout llChoose, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.etChoose = etChoose;
    this.llChoose = llChoose;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetReviewGoalContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetReviewGoalContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_set_review_goal_content1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetReviewGoalContent1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup writes its id before searching, so a break leaves id at the view that was
    // absent. For example, if et_choose is found but ll_choose is not, the exception names
    // ll_choose and tv_error is never looked up.
    missingId: {
      id = R.id.et_choose;
      EditText etChoose = rootView.findViewById(id);
      if (etChoose == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      ConstraintLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSetReviewGoalContent1Binding((LinearLayout) rootView, etChoose, llChoose,
          tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
