/*
 * Holds the two text views of the adapter_test_exam_visitor_answer layout, under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass it to bind, which
 * looks up each child by id and builds the holder only when all are found.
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

public final class AdapterTestExamVisitorAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExamAnswer;

  @NonNull
  public final TextView tvExamQuestionName;

  private AdapterTestExamVisitorAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExamAnswer, @NonNull TextView tvExamQuestionName) {
    this.rootView = rootView;
    this.tvExamAnswer = tvExamAnswer;
    this.tvExamQuestionName = tvExamQuestionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTestExamVisitorAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTestExamVisitorAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view manually lets the parent supply
    // layout params while the caller decides whether the view joins the hierarchy; true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_test_exam_visitor_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTestExamVisitorAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are missing the error names tv_exam_answer,
      // the first one checked.
      id = R.id.tv_exam_answer;
      TextView tvExamAnswer = rootView.findViewById(id);
      if (tvExamAnswer == null) {
        break missingId;
      }

      id = R.id.tv_exam_question_name;
      TextView tvExamQuestionName = rootView.findViewById(id);
      if (tvExamQuestionName == null) {
        break missingId;
      }

      return new AdapterTestExamVisitorAnswerBinding((ConstraintLayout) rootView, tvExamAnswer,
          tvExamQuestionName);
    }
    // id still holds whichever lookup failed; for example, a missing question name leaves
    // R.id.tv_exam_question_name here, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
