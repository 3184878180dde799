/*
 * Binds the dialog_choose_system_message layout, a LinearLayout root with two TextViews. inflate
 * creates the views and always finishes in bind. bind confirms that both children exist and then
 * stores them with the root in final fields. Once built, a binding cannot be missing a view, so
 * callers never need to null-check the fields.
 */
package com.ralrato.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrato.baselib.R;

public final class DialogChooseSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeConsultant;

  private DialogChooseSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvChangeConsultant) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChangeConsultant = tvChangeConsultant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a failed search leaves id pointing at the absent view
    // for the message after the block.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_consultant;
      TextView tvChangeConsultant = rootView.findViewById(id);
      if (tvChangeConsultant == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here after
      // both lookups have succeeded.
      return new DialogChooseSystemMessageBinding((LinearLayout) rootView, tvCancel,
          tvChangeConsultant);
    }
    // This shared failure path is reached only by a break. It converts the saved ID to its
    // resource name and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
