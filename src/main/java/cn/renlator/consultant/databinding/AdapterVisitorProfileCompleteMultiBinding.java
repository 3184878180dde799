/*
 * Holds typed references to the children of one inflated layout: a RelativeLayout, an EditText, a
 * NestedScrollView, a TagFlowLayout and four TextViews, under a LinearLayout root. Both inflate
 * methods end in bind, which looks up each child once. It then either builds the holder or throws,
 * so no instance ever has a null field.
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

public final class AdapterVisitorProfileCompleteMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout editContainer;

  @NonNull
  public final EditText etInput;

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
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every reference has passed its null check.
   */
  private AdapterVisitorProfileCompleteMultiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout editContainer, @NonNull EditText etInput,
      @NonNull NestedScrollView scrollView, @NonNull TagFlowLayout tagFlow,
      @NonNull TextView tvAnswerAppendDesc, @NonNull TextView tvInputLength,
      @NonNull TextView tvJumpNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editContainer = editContainer;
    this.etInput = etInput;
    this.scrollView = scrollView;
    this.tagFlow = tagFlow;
    this.tvAnswerAppendDesc = tvAnswerAppendDesc;
    this.tvInputLength = tvInputLength;
    this.tvJumpNext = tvJumpNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorProfileCompleteMultiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes from the XML; use the
    // three-argument form when the view is going into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorProfileCompleteMultiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root instead of
    // parent. Parent still supplies the root's layout params, and addView below attaches it. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_visitor_profile_complete_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorProfileCompleteMultiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several ids are absent the error names only the first;
      // for example, a layout lacking both et_input and tv_title reports et_input.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout's outermost element is a LinearLayout; any other root type fails here
      // with ClassCastException, not with the missing-view message.
      return new AdapterVisitorProfileCompleteMultiBinding((LinearLayout) rootView, editContainer,
          etInput, scrollView, tagFlow, tvAnswerAppendDesc, tvInputLength, tvJumpNext, tvTitle);
    }
    // Reached only by a break, with id still holding the failed lookup, which getResourceName
    // turns into a full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
