/*
 * Gives typed access to the adapter_question_select_multi layout, rooted at a LinearLayout,
 * through nine child references, one of them a TagFlowLayout. inflate loads the layout without
 * attaching it, adds it to the parent when asked, and then calls bind. bind resolves each child by
 * ID in field order, and the first one that is missing stops it with a NullPointerException naming
 * that resource. AdapterQuestionSelectSingleBinding has the same shape, with a RecyclerView where
 * this one has the tag flow.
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

public final class AdapterQuestionSelectMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout editContainer;

  @NonNull
  public final EditText etInput;

  /**
   * Bound from R.id.scrollView, the one camelCase ID here; the other fields come from snake_case
   * IDs such as tv_input_length.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final TextView tvAnswerAppendDesc;

  @NonNull
  public final TextView tvInputLength;

  @NonNull
  public final TextView tvJumpNext;

  @NonNull
  public final TextView tvMutexAnswer;

  @NonNull
  public final TextView tvTitle;

  private AdapterQuestionSelectMultiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout editContainer, @NonNull EditText etInput,
      @NonNull NestedScrollView scrollView, @NonNull TagFlowLayout tagFlow,
      @NonNull TextView tvAnswerAppendDesc, @NonNull TextView tvInputLength,
      @NonNull TextView tvJumpNext, @NonNull TextView tvMutexAnswer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editContainer = editContainer;
    this.etInput = etInput;
    this.scrollView = scrollView;
    this.tagFlow = tagFlow;
    this.tvAnswerAppendDesc = tvAnswerAppendDesc;
    this.tvInputLength = tvInputLength;
    this.tvJumpNext = tvJumpNext;
    this.tvMutexAnswer = tvMutexAnswer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionSelectMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a parent to resolve against. When
    // the view will sit in a known container, the three-argument form with that container and
    // false gives it proper layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionSelectMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only to build layout params; attaching happens separately, so the
    // inflated LinearLayout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.adapter_question_select_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionSelectMultiBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can still read the ID whose lookup failed.
    int id;
    missingId: {
      // The lookup order decides which ID the error reports. If both et_input and tv_title are
      // missing, the check on et_input breaks first, and the message names et_input.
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

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      // A view under this ID that is not a TagFlowLayout fails the assignment with
      // ClassCastException, not with the missing-view error.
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

      // Reached only once all nine references are non-null. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new AdapterQuestionSelectMultiBinding((LinearLayout) rootView, editContainer, etInput,
          scrollView, tagFlow, tvAnswerAppendDesc, tvInputLength, tvJumpNext, tvMutexAnswer,
          tvTitle);
    }
    // Turns the stored numeric ID into its "package:id/name" form for the message. An ID unknown
    // to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
