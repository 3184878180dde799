/*
 * Gives typed access to the views of the adapter_critical_screening_question_multi layout, whose
 * root is a LinearLayout. It pairs a TagFlowLayout with an EditText, a NestedScrollView and
 * several TextViews. Inflation always ends in bind, which finds all nine children under the root
 * by id and stores them in final fields through the private constructor. An id that is not found
 * stops bind with an exception naming it.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class AdapterCriticalScreeningQuestionMultiBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and callers can use it without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout editContainer;

  @NonNull
  public final EditText etInput;

  /**
   * Looked up by id below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * TagFlowLayout comes from the com.zhy flow-layout library; this binding only holds the
   * reference.
   */
  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final TextView tvAnswerAppendDesc;

  @NonNull
  public final TextView tvInputLength;

  @NonNull
  public final TextView tvJumpNext;

  @NonNull
  public final TextView tvSuperTitle;

  @NonNull
  public final TextView tvTitle;

  private AdapterCriticalScreeningQuestionMultiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout editContainer, @NonNull EditText etInput,
      @NonNull NestedScrollView scrollView, @NonNull TagFlowLayout tagFlow,
      @NonNull TextView tvAnswerAppendDesc, @NonNull TextView tvInputLength,
      @NonNull TextView tvJumpNext, @NonNull TextView tvSuperTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editContainer = editContainer;
    this.etInput = etInput;
    this.scrollView = scrollView;
    this.tagFlow = tagFlow;
    this.tvAnswerAppendDesc = tvAnswerAppendDesc;
    this.tvInputLength = tvInputLength;
    this.tvJumpNext = tvJumpNext;
    this.tvSuperTitle = tvSuperTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCriticalScreeningQuestionMultiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCriticalScreeningQuestionMultiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false always returns the inflated LinearLayout rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.adapter_critical_screening_question_multi, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCriticalScreeningQuestionMultiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.edit_container;
      RelativeLayout editContainer = rootView.findViewById(id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // The id resource is named scrollView in camel case, unlike the other ids here, so the
      // layout must use exactly that name.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      TagFlowLayout tagFlow = rootView.findViewById(id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.tv_answer_append_desc;
      TextView tvAnswerAppendDesc = rootView.findViewById(id);
      if (tvAnswerAppendDesc == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, after all nine lookups
      // have succeeded.
      return new AdapterCriticalScreeningQuestionMultiBinding((LinearLayout) rootView, editContainer,
          etInput, scrollView, tagFlow, tvAnswerAppendDesc, tvInputLength, tvJumpNext, tvSuperTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
