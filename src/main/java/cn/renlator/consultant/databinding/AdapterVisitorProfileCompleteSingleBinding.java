/*
 * Binds an inflated layout whose LinearLayout root contains a RelativeLayout, an EditText, a
 * RecyclerView, a NestedScrollView and four TextViews, giving callers one final field per child.
 * Inflation and binding share one path: inflate creates the view tree, then bind resolves each
 * child and either returns a complete holder or throws.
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

public final class AdapterVisitorProfileCompleteSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout editContainer;

  @NonNull
  public final EditText etInput;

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
  public final TextView tvTitle;

  private AdapterVisitorProfileCompleteSingleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout editContainer, @NonNull EditText etInput,
      @NonNull RecyclerView rvData, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAnswerAppendDesc, @NonNull TextView tvInputLength,
      @NonNull TextView tvJumpNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editContainer = editContainer;
    this.etInput = etInput;
    this.rvData = rvData;
    this.scrollView = scrollView;
    this.tvAnswerAppendDesc = tvAnswerAppendDesc;
    this.tvInputLength = tvInputLength;
    this.tvJumpNext = tvJumpNext;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorProfileCompleteSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorProfileCompleteSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root that bind expects.
    // When a parent is given, it only shapes the root's layout params until addView attaches it.
    View root = inflater.inflate(R.layout.adapter_visitor_profile_complete_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorProfileCompleteSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      // rv_data is looked up before scrollView, so a layout missing both reports rv_data; each
      // find searches rootView and all its descendants.
      id = R.id.rv_data;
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order; several share the TextView type, so a
      // swap would compile yet wire the wrong views.
      return new AdapterVisitorProfileCompleteSingleBinding((LinearLayout) rootView, editContainer,
          etInput, rvData, scrollView, tvAnswerAppendDesc, tvInputLength, tvJumpNext, tvTitle);
    }
    // The exception carries the resource name of the first absent id rather than its bare integer,
    // so the message can be matched to an entry in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
