/*
 * Binds the activity_view_visitor_bg_info_question layout: a ConstraintLayout root plus five
 * required children, one of them an IconFontTextView. Callers reach bind either through inflate or
 * directly with an existing tree. bind looks up the children in a fixed order and either returns a
 * binding with every field set or throws naming the first child it could not find. The object only
 * exposes views that it found once; it does not watch the tree for later changes.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class ActivityViewVisitorBgInfoQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainSync;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final IconFontTextView tvRightIcon;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTip;

  /**
   * Arguments are positional, and tvStart and tvTip share a type, so swapping them in a call would
   * compile and silently bind the wrong views.
   */
  private ActivityViewVisitorBgInfoQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainSync, @NonNull RecyclerView rvData,
      @NonNull IconFontTextView tvRightIcon, @NonNull TextView tvStart, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.constrainSync = constrainSync;
    this.rvData = rvData;
    this.tvRightIcon = tvRightIcon;
    this.tvStart = tvStart;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewVisitorBgInfoQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewVisitorBgInfoQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while still
    // returning the layout's root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_view_visitor_bg_info_question, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewVisitorBgInfoQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // The checks run in order and stop at the first miss. For example, if tv_right_icon is absent,
    // tv_start and tv_tip are never looked up and the error names tv_right_icon.
    missingId: {
      id = R.id.constrain_sync;
      ConstraintLayout constrainSync = rootView.findViewById(id);
      if (constrainSync == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_right_icon;
      IconFontTextView tvRightIcon = rootView.findViewById(id);
      if (tvRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root throws
      // ClassCastException.
      return new ActivityViewVisitorBgInfoQuestionBinding((ConstraintLayout) rootView, constrainSync,
          rvData, tvRightIcon, tvStart, tvTip);
    }
    // id still holds the last id assigned before the break, which is the missing one;
    // getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
