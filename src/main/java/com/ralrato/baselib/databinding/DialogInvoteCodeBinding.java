/*
 * Binds the dialog_invote_code layout, whose ConstraintLayout root is exposed both as getRoot and
 * as the public dialogRoot field, alongside five TextViews. inflate creates the view tree and
 * delegates to bind. bind checks the five TextView IDs one by one and throws at the first that is
 * missing. dialogRoot and rootView always end up holding the same object, so code may use either
 * one.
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

public final class DialogInvoteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final TextView tvInvoteCodeDesc;

  @NonNull
  public final TextView tvInvoteCodeState;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRetryInput;

  private DialogInvoteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogRoot, @NonNull TextView tvInvoteCodeDesc,
      @NonNull TextView tvInvoteCodeState, @NonNull TextView tvJump, @NonNull TextView tvOk,
      @NonNull TextView tvRetryInput) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.tvInvoteCodeDesc = tvInvoteCodeDesc;
    this.tvInvoteCodeState = tvInvoteCodeState;
    this.tvJump = tvJump;
    this.tvOk = tvOk;
    this.tvRetryInput = tvRetryInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. If attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_invote_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoteCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly instead of being looked up by ID. This step never takes the
      // break path, but it throws ClassCastException before any child search if the root is not a
      // ConstraintLayout.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      // From here on, id is set before each search, so a break reports the first missing TextView.
      // dialogRoot cannot be the one reported.
      id = R.id.tv_invote_code_desc;
      TextView tvInvoteCodeDesc = rootView.findViewById(id);
      if (tvInvoteCodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_invote_code_state;
      TextView tvInvoteCodeState = rootView.findViewById(id);
      if (tvInvoteCodeState == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_retry_input;
      TextView tvRetryInput = rootView.findViewById(id);
      if (tvRetryInput == null) {
        break missingId;
      }

      // The same root reference fills both rootView and dialogRoot. The second cast repeats the
      // one at the top of the block.
      return new DialogInvoteCodeBinding((ConstraintLayout) rootView, dialogRoot, tvInvoteCodeDesc,
          tvInvoteCodeState, tvJump, tvOk, tvRetryInput);
    }
    // getResourceName resolves the saved ID so the NullPointerException message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
