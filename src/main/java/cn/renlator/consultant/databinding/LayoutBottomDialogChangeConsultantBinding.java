/*
 * Binds the layout_bottom_dialog_change_consultant layout: a ConstraintLayout root with a content
 * TextView and cancel and confirm TextViews, held as final fields. inflate produces and optionally
 * attaches the view, then bind looks up all three children and builds the binding only if each one
 * is found.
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

public final class LayoutBottomDialogChangeConsultantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChangeContent;

  @NonNull
  public final TextView tvChangeDialogCancel;

  @NonNull
  public final TextView tvChangeDialogConfirm;

  private LayoutBottomDialogChangeConsultantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChangeContent, @NonNull TextView tvChangeDialogCancel,
      @NonNull TextView tvChangeDialogConfirm) {
    this.rootView = rootView;
    this.tvChangeContent = tvChangeContent;
    this.tvChangeDialogCancel = tvChangeDialogCancel;
    this.tvChangeDialogConfirm = tvChangeDialogConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDialogChangeConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDialogChangeConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the dialog root itself; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.layout_bottom_dialog_change_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDialogChangeConsultantBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break skips the return below and falls through to the throw, so a
    // partial binding is never built.
    missingId: {
      id = R.id.tv_change_content;
      TextView tvChangeContent = rootView.findViewById(id);
      if (tvChangeContent == null) {
        break missingId;
      }

      id = R.id.tv_change_dialog_cancel;
      TextView tvChangeDialogCancel = rootView.findViewById(id);
      if (tvChangeDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_dialog_confirm;
      TextView tvChangeDialogConfirm = rootView.findViewById(id);
      // A null here means content and cancel were found but confirm was not, so id names
      // tv_change_dialog_confirm.
      if (tvChangeDialogConfirm == null) {
        break missingId;
      }

      return new LayoutBottomDialogChangeConsultantBinding((ConstraintLayout) rootView,
          tvChangeContent, tvChangeDialogCancel, tvChangeDialogConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with a message of Missing required view with ID: followed by
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
