/*
 * Binds the adapter_visitor_profile_complete_input layout, exposing its ConstraintLayout root, a
 * RelativeLayout container, an EditText and three text views. Both inflate overloads end in bind.
 * bind finds each view by id in field order and fails at the first miss with that id's resource
 * name, so a holder always has every field filled.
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

public final class AdapterVisitorProfileCompleteInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout editContainer;

  /**
   * Found by id from the root, so it is reachable whether it sits directly under the root or
   * inside editContainer.
   */
  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final TextView tvInputLength;

  @NonNull
  public final TextView tvJumpNext;

  @NonNull
  public final TextView tvTitle;

  private AdapterVisitorProfileCompleteInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout editContainer, @NonNull EditText etQuestion,
      @NonNull TextView tvInputLength, @NonNull TextView tvJumpNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editContainer = editContainer;
    this.etQuestion = etQuestion;
    this.tvInputLength = tvInputLength;
    this.tvJumpNext = tvJumpNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorProfileCompleteInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorProfileCompleteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; attaching is left to addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_visitor_profile_complete_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorProfileCompleteInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookup order decides which id is reported. For example, if et_question and tv_title are both
    // missing, edit_container is found, et_question fails, the remaining lookups never run, and
    // the error names et_question.
    missingId: {
      id = R.id.edit_container;
      RelativeLayout editContainer = rootView.findViewById(id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.et_question;
      // findViewById is generic, so a non-EditText view with this id throws ClassCastException
      // here instead of the missing-view error.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // five children were found.
      return new AdapterVisitorProfileCompleteInputBinding((ConstraintLayout) rootView, editContainer,
          etQuestion, tvInputLength, tvJumpNext, tvTitle);
    }
    // Reached only by a break; id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
