/*
 * Gives typed access to the adapter_question_select_single layout, rooted at a LinearLayout,
 * through nine child references, one of them a RecyclerView. Either inflate overload builds the
 * tree and passes its root to bind. bind checks each ID in turn and throws on the first view it
 * cannot find, so a binding that is returned holds a non-null value in every field. The members
 * match AdapterQuestionSelectMultiBinding, except that rvData stands where tagFlow stands there.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterQuestionSelectSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout editContainer;

  @NonNull
  public final EditText etInput;

  /**
   * A RecyclerView under rv_data; setting up its adapter and layout manager is left to whoever
   * uses this binding.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final NestedScrollView scrollView;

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

  private AdapterQuestionSelectSingleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout editContainer, @NonNull EditText etInput,
      @NonNull RecyclerView rvData, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAnswerAppendDesc, @NonNull TextView tvInputLength,
      @NonNull TextView tvJumpNext, @NonNull TextView tvMutexAnswer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editContainer = editContainer;
    this.etInput = etInput;
    this.rvData = rvData;
    this.scrollView = scrollView;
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
  public static AdapterQuestionSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_width and layout_height get no parent to
    // resolve against. Pass the intended container to the three-argument overload, with false, to
    // keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater returning the inflated root rather than the parent.
    // Attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.adapter_question_select_single, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionSelectSingleBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the throw after the block can name the view that was not found.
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

      // Checked third, after edit_container and et_input. If the layout lacked both rv_data and
      // tv_title, the error would name rv_data, because its check breaks out first.
      id = R.id.rv_data;
      // A view of another type under rv_data throws ClassCastException on assignment instead of
      // breaking to the missing-view error.
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      // The cast assumes a LinearLayout root. Any other root throws ClassCastException even though
      // every child was found.
      return new AdapterQuestionSelectSingleBinding((LinearLayout) rootView, editContainer, etInput,
          rvData, scrollView, tvAnswerAppendDesc, tvInputLength, tvJumpNext, tvMutexAnswer,
          tvTitle);
    }
    // Resolves the numeric ID into its full "package:id/name" resource name for the message.
    // Resources.NotFoundException is thrown if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
