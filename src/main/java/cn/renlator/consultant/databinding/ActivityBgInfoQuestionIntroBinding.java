/*
 * Holds typed references for the activity_bg_info_question_intro layout under a ConstraintLayout
 * root: an ImageView, a NestedScrollView and three TextViews. Both inflate paths end in bind,
 * which searches for the five ids beneath the root in a fixed order. It builds the holder only if
 * none is missing, so each public field is non-null afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityBgInfoQuestionIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * findViewById searches the whole subtree below the root, so the text views are found whether or
   * not they sit inside scroll.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvStart;

  private ActivityBgInfoQuestionIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull NestedScrollView scroll, @NonNull TextView tvExamName,
      @NonNull TextView tvQuestionCount, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.scroll = scroll;
    this.tvExamName = tvExamName;
    this.tvQuestionCount = tvQuestionCount;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgInfoQuestionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and no parent layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgInfoQuestionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bg_info_question_intro, parent, false);
    // Adding the view here, instead of inflating with attachToRoot true, keeps the returned view
    // as the layout's own root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgInfoQuestionIntroBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is iv_cover, scroll, tv_exam_name, tv_question_count, then tv_start; the first
    // one that comes back null is the one reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_exam_name;
      TextView tvExamName = rootView.findViewById(id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = rootView.findViewById(id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // All five views were found; the root cast requires a ConstraintLayout.
      return new ActivityBgInfoQuestionIntroBinding((ConstraintLayout) rootView, ivCover, scroll,
          tvExamName, tvQuestionCount, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
