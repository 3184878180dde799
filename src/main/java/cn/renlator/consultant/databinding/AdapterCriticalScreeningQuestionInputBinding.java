/*
 * Gives typed access to the views of the adapter_critical_screening_question_input layout: a
 * ConstraintLayout root holding a RelativeLayout, an EditText and four TextViews. Views reach the
 * binding only through bind, which either inflate method calls after inflating. bind resolves the
 * six ids in the order written, so a layout lacking several of them is reported by the first in
 * that order. The resulting fields never change after construction.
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

public final class AdapterCriticalScreeningQuestionInputBinding implements ViewBinding {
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
  public final TextView tvSuperTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views found by bind; no lookups or checks happen here.
   */
  private AdapterCriticalScreeningQuestionInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout editContainer, @NonNull EditText etQuestion,
      @NonNull TextView tvInputLength, @NonNull TextView tvJumpNext, @NonNull TextView tvSuperTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editContainer = editContainer;
    this.etQuestion = etQuestion;
    this.tvInputLength = tvInputLength;
    this.tvJumpNext = tvJumpNext;
    this.tvSuperTitle = tvSuperTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCriticalScreeningQuestionInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCriticalScreeningQuestionInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; with true the
    // inflater would return the parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.adapter_critical_screening_question_input, parent, false);
    if (attachToParent) {
      // Attaching after inflation places the root in the parent while keeping the returned view
      // the root; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCriticalScreeningQuestionInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.edit_container;
      // A view holding this id anywhere under rootView, including rootView itself, satisfies the
      // lookup.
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

      id = R.id.tv_super_title;
      TextView tvSuperTitle = rootView.findViewById(id);
      if (tvSuperTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdapterCriticalScreeningQuestionInputBinding((ConstraintLayout) rootView,
          editContainer, etQuestion, tvInputLength, tvJumpNext, tvSuperTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
