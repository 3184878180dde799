/*
 * Holds typed references to the views of an adapter_question_input tree: an edit container, the
 * question EditText and four text views under a ConstraintLayout root. The inflate overloads
 * create the tree, and bind looks up all six children by id in a fixed order before the private
 * constructor stores them. If any lookup returns null, the loop of checks stops at once and a
 * NullPointerException reports that id by resource name. Callers then read the public final fields
 * directly.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterQuestionInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout editContainer;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final TextView tvInputLength;

  @NonNull
  public final TextView tvJumpNext;

  @NonNull
  public final TextView tvMutexAnswer;

  @NonNull
  public final TextView tvTitle;

  private AdapterQuestionInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout editContainer, @NonNull EditText etQuestion,
      @NonNull TextView tvInputLength, @NonNull TextView tvJumpNext, @NonNull TextView tvMutexAnswer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editContainer = editContainer;
    this.etQuestion = etQuestion;
    this.tvInputLength = tvInputLength;
    this.tvJumpNext = tvJumpNext;
    this.tvMutexAnswer = tvMutexAnswer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here; attaching is a separate addView call, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_question_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionInputBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump to one shared error path, while id still
    // carries the value that failed.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the earliest is
      // reported. If both et_question and tv_title are missing, the message names et_question.
      id = R.id.edit_container;
      RelativeLayout editContainer = rootView.findViewById(id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.et_question;
      EditText etQuestion = rootView.findViewById(id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.tv_input_length;
      TextView tvInputLength = rootView.findViewById(id);
      if (tvInputLength == null) {
        break missingId;
      }

      id = R.id.tv_jump_next;
      TextView tvJumpNext = rootView.findViewById(id);
      if (tvJumpNext == null) {
        break missingId;
      }

      id = R.id.tv_mutex_answer;
      TextView tvMutexAnswer = rootView.findViewById(id);
      if (tvMutexAnswer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException here and not earlier.
      return new AdapterQuestionInputBinding((ConstraintLayout) rootView, editContainer, etQuestion,
          tvInputLength, tvJumpNext, tvMutexAnswer, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
