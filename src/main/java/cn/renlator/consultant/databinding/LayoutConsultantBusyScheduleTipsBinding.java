/*
 * Binds the layout_consultant_busy_schedule_tips layout, a ConstraintLayout root with an
 * IconFontTextView and a message TextView. inflate creates the view and hands it to bind, which
 * checks both children before constructing the binding.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class LayoutConsultantBusyScheduleTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView ivTipClose;

  @NonNull
  public final TextView tvMsg;

  private LayoutConsultantBusyScheduleTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView ivTipClose, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivTipClose = ivTipClose;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultantBusyScheduleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultantBusyScheduleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_consultant_busy_schedule_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultantBusyScheduleTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tip_close;
      // ivTipClose is looked up first, so if both views are absent only its ID is reported.
      IconFontTextView ivTipClose = rootView.findViewById(id);
      if (ivTipClose == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when both children
      // were found.
      return new LayoutConsultantBusyScheduleTipsBinding((ConstraintLayout) rootView, ivTipClose,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name replaces the integer, so when only the message view is absent the text
    // ends with the tv_msg entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
