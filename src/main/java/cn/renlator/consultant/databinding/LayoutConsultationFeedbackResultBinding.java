/*
 * Binds the layout_consultation_feedback_result layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, with two TextViews, tvFeedbackBack and tvFeedbackNext. inflate builds the tree
 * and bind finds both children, failing on the first missing one.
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

public final class LayoutConsultationFeedbackResultBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot hands back the LinearLayout without a further cast by the
   * caller.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFeedbackBack;

  @NonNull
  public final TextView tvFeedbackNext;

  private LayoutConsultationFeedbackResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFeedbackBack, @NonNull TextView tvFeedbackNext) {
    this.rootView = rootView;
    this.tvFeedbackBack = tvFeedbackBack;
    this.tvFeedbackNext = tvFeedbackNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultationFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultationFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach false keeps the return value the feedback
    // root.
    View root = inflater.inflate(R.layout.layout_consultation_feedback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultationFeedbackResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_feedback_back;
      TextView tvFeedbackBack = rootView.findViewById(id);
      if (tvFeedbackBack == null) {
        break missingId;
      }

      // Reached only when tvFeedbackBack was found; a miss here leaves id at tv_feedback_next.
      id = R.id.tv_feedback_next;
      TextView tvFeedbackNext = rootView.findViewById(id);
      if (tvFeedbackNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutConsultationFeedbackResultBinding((LinearLayout) rootView, tvFeedbackBack,
          tvFeedbackNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
