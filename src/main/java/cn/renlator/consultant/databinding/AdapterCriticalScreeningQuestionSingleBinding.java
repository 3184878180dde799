/*
 * Gives typed access to the views of the adapter_critical_screening_question_single layout, whose
 * root is a NestedScrollView. inflate builds the tree and hands it to bind, which looks up eight
 * children by id and takes scrollView straight from the root, then passes all of them to the
 * private constructor. Because scrollView is the root, rootView and scrollView refer to the same
 * object. An id that is not found makes bind throw, naming that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterCriticalScreeningQuestionSingleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout editContainer;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Same object as rootView, set from the root in bind rather than by an id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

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

  private AdapterCriticalScreeningQuestionSingleBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout editContainer, @NonNull EditText etInput,
      @NonNull RecyclerView rvData, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAnswerAppendDesc, @NonNull TextView tvInputLength,
      @NonNull TextView tvJumpNext, @NonNull TextView tvSuperTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editContainer = editContainer;
    this.etInput = etInput;
    this.rvData = rvData;
    this.scrollView = scrollView;
    this.tvAnswerAppendDesc = tvAnswerAppendDesc;
    this.tvInputLength = tvInputLength;
    this.tvJumpNext = tvJumpNext;
    this.tvSuperTitle = tvSuperTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCriticalScreeningQuestionSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCriticalScreeningQuestionSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the NestedScrollView root, which bind casts twice;
    // the parent is used only for layout params.
    View root = inflater.inflate(R.layout.adapter_critical_screening_question_single, parent, false);
    if (attachToParent) {
      // parent must be non-null here; this is the only place the root is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCriticalScreeningQuestionSingleBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_data;
      // RecyclerView found by id anywhere below the root; this binding sets neither its adapter
      // nor its layout manager.
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // No lookup here: the root itself is the scroll view, so id is not updated and this step
      // cannot break. A root of another type throws ClassCastException at this cast, before the
      // remaining lookups run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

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

      // Repeats the cast from above on the same object, so it cannot fail once the earlier cast
      // passed.
      return new AdapterCriticalScreeningQuestionSingleBinding((NestedScrollView) rootView,
          editContainer, etInput, rvData, scrollView, tvAnswerAppendDesc, tvInputLength, tvJumpNext,
          tvSuperTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
