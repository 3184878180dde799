/*
 * Binds the dialog_privacy layout: a ConstraintLayout root, also exposed as dialogRoot, with four
 * TextViews. inflate produces the view tree and hands it to bind. bind finds each TextView by ID
 * and takes dialogRoot from the root itself. A binding is returned only when every TextView was
 * found.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final TextView tvNegitive;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  private DialogPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ConstraintLayout dialogRoot, @NonNull TextView tvNegitive,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.desc = desc;
    this.dialogRoot = dialogRoot;
    this.tvNegitive = tvNegitive;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is manual, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each search writes its ID to id first, so a break leaves the missing view's ID for the
    // failure path after the block.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // dialogRoot comes from casting the root rather than from a lookup, so it cannot cause a
      // break. Because the cast comes after the desc search, a root that lacks desc is reported as
      // a missing view before its type is checked.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.tv_negitive;
      TextView tvNegitive = rootView.findViewById(id);
      if (tvNegitive == null) {
        break missingId;
      }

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

      // rootView and dialogRoot receive the same object, which gives two names for one view.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, desc, dialogRoot, tvNegitive,
          tvPositive, tvTitle);
    }
    // Reached only when a search returned null. The message carries the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
