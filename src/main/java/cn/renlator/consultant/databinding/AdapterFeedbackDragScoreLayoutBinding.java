/*
 * Wraps the adapter_feedback_drag_score_layout layout, whose root is itself a DragScoreView. No
 * child lookups are needed: bind casts the root and exposes it twice, through getRoot and as
 * feedbackDragScoreItem. The inflate overloads only build the view and hand it to bind.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.DragScoreView;

public final class AdapterFeedbackDragScoreLayoutBinding implements ViewBinding {
  @NonNull
  private final DragScoreView rootView;

  @NonNull
  public final DragScoreView feedbackDragScoreItem;

  private AdapterFeedbackDragScoreLayoutBinding(@NonNull DragScoreView rootView,
      @NonNull DragScoreView feedbackDragScoreItem) {
    this.rootView = rootView;
    this.feedbackDragScoreItem = feedbackDragScoreItem;
  }

  @Override
  @NonNull
  public DragScoreView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackDragScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackDragScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_feedback_drag_score_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackDragScoreLayoutBinding bind(@NonNull View rootView) {
    // This explicit check exists because no findViewById call comes before it that would fail on
    // null first. The message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold this same object. A root of any other type throws ClassCastException here.
    DragScoreView feedbackDragScoreItem = (DragScoreView) rootView;
    return new AdapterFeedbackDragScoreLayoutBinding((DragScoreView) rootView,
        feedbackDragScoreItem);
  }
}
