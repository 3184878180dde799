/*
 * View binding for the add-visitor-memo screen. inflate builds the view tree from
 * R.layout.activity_add_visitor_memo, and bind finds five required descendants by id and keeps
 * them in public final fields. bind succeeds only when every view is present; otherwise it throws
 * NullPointerException naming the first id missing in lookup order.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.ScrollEdittext;

public final class ActivityAddVisitorMemoBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts rootView to that type.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout conMemo;

  /**
   * The view with id et_memo must be a ScrollEdittext, or the typed findViewById assignment throws
   * ClassCastException.
   */
  public final ScrollEdittext etMemo;

  public final TextView tvCurrentDate;

  public final TextView tvMemoError;

  public final TextView tvMemoLength;

  private ActivityAddVisitorMemoBinding(ConstraintLayout rootView, ConstraintLayout conMemo,
      ScrollEdittext etMemo, TextView tvCurrentDate, TextView tvMemoError, TextView tvMemoLength) {
    this.rootView = rootView;
    this.conMemo = conMemo;
    this.etMemo = etMemo;
    this.tvCurrentDate = tvCurrentDate;
    this.tvMemoError = tvMemoError;
    this.tvMemoLength = tvMemoLength;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddVisitorMemoBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attaching; the layout_* attributes on the root element are not applied
    // without a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityAddVisitorMemoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the code below, so the inflated view, not the parent, becomes the
    // binding's root.
    View root = inflater.inflate(R.layout.activity_add_visitor_memo, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddVisitorMemoBinding bind(View rootView) {
    int id;
    // Any lookup that returns null breaks out with id still holding that view's id. Only when all
    // five succeed does the method return from inside the block.
    missingId: {
      id = R.id.con_memo;
      ConstraintLayout conMemo = rootView.findViewById(id);
      if (conMemo == null) {
        break missingId;
      }

      id = R.id.et_memo;
      ScrollEdittext etMemo = rootView.findViewById(id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = rootView.findViewById(id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tv_memo_error;
      TextView tvMemoError = rootView.findViewById(id);
      if (tvMemoError == null) {
        break missingId;
      }

      id = R.id.tv_memo_length;
      TextView tvMemoLength = rootView.findViewById(id);
      if (tvMemoLength == null) {
        break missingId;
      }

      // Runs after all five lookups have succeeded, so every field of the new binding is non-null.
      return new ActivityAddVisitorMemoBinding((ConstraintLayout) rootView, conMemo, etMemo,
          tvCurrentDate, tvMemoError, tvMemoLength);
    }
    // Converts the failed id to a resource name for the message, for example
    // "cn.renlator.consultant:id/tv_memo_length".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
