/*
 * Binds the dialog_choose_create_video_chat_type layout: a ConstraintLayout root with two
 * LinearLayout rows and a TextView. The two inflate overloads build the view tree and delegate to
 * bind. bind looks up the three children in a fixed order and stops at the first missing one. A
 * successful bind yields one object whose public fields stay valid for as long as the root view is
 * in use.
 */
package com.ralrato.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrato.baselib.R;

public final class DialogChooseCreateVideoChatTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linReserveTime;

  @NonNull
  public final LinearLayout linStartNow;

  @NonNull
  public final TextView tvDismiss;

  private DialogChooseCreateVideoChatTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linReserveTime, @NonNull LinearLayout linStartNow,
      @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.linReserveTime = linReserveTime;
    this.linStartNow = linStartNow;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCreateVideoChatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCreateVideoChatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. The root is added to parent
    // below instead, so the returned root is always the inflated layout itself and never the
    // parent.
    View root = inflater.inflate(R.layout.dialog_choose_create_video_chat_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCreateVideoChatTypeBinding bind(@NonNull View rootView) {
    int id;
    // The search order here is lin_reserve_time, lin_start_now, tv_dismiss. If both rows are
    // absent, only lin_reserve_time is reported, because the first break ends the block.
    missingId: {
      id = R.id.lin_reserve_time;
      LinearLayout linReserveTime = rootView.findViewById(id);
      if (linReserveTime == null) {
        break missingId;
      }

      id = R.id.lin_start_now;
      LinearLayout linStartNow = rootView.findViewById(id);
      if (linStartNow == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      // The cast makes bind work only on a ConstraintLayout root. The lookups above do not check
      // the root's type.
      return new DialogChooseCreateVideoChatTypeBinding((ConstraintLayout) rootView, linReserveTime,
          linStartNow, tvDismiss);
    }
    // getResourceName resolves the int saved in id, so the exception names the view that was not
    // found rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
