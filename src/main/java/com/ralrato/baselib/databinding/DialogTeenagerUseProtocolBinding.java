/*
 * Binds the dialog_teenager_use_protocol layout: a ConstraintLayout root, also stored as
 * dialogRoot, plus three TextViews. Both inflate overloads funnel into bind. bind searches for
 * desc, tv_positive and tv_title in that order and stops at the first that is missing. Once
 * constructed, the binding gives direct access to every view, and the same root object sits behind
 * getRoot and dialogRoot.
 */
package com.ralrato.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrato.baselib.R;

public final class DialogTeenagerUseProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  private DialogTeenagerUseProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull ConstraintLayout dialogRoot, @NonNull TextView tvPositive,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.desc = desc;
    this.dialogRoot = dialogRoot;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenagerUseProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenagerUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached below, which requires a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_teenager_use_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagerUseProtocolBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, if desc is present but tv_positive is not,
    // the break leaves id as tv_positive for the message.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // The root itself becomes dialogRoot. No lookup happens here, so this step never triggers
      // the missing-view path, though a root of another type throws ClassCastException.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field and refers to the same object as
      // dialogRoot.
      return new DialogTeenagerUseProtocolBinding((ConstraintLayout) rootView, desc, dialogRoot,
          tvPositive, tvTitle);
    }
    // The failure path is shared by every break and turns the saved ID into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
