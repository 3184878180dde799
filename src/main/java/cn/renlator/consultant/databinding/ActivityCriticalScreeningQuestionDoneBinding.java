/*
 * Binds the activity_critical_screening_question_done layout, a ConstraintLayout root with one
 * image view and two text views, exposed as ivImg, tvIntro and tvStart. Either inflate overload
 * inflates the layout unattached, adds it to the parent if asked, and passes it to bind. bind
 * resolves iv_img, tv_intro and tv_start in that order and throws a NullPointerException naming
 * the first one missing.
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

public final class ActivityCriticalScreeningQuestionDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvStart;

  private ActivityCriticalScreeningQuestionDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvIntro, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvIntro = tvIntro;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCriticalScreeningQuestionDoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCriticalScreeningQuestionDoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself. Adding it afterwards with addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_critical_screening_question_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCriticalScreeningQuestionDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      // A view with this id that is not an ImageView throws ClassCastException here instead of
      // reaching the missing-id path.
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all three ids resolve. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityCriticalScreeningQuestionDoneBinding((ConstraintLayout) rootView, ivImg,
          tvIntro, tvStart);
    }
    // Example: if iv_img exists but tv_intro does not, id is R.id.tv_intro at the break, so the
    // message names tv_intro and tv_start is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
