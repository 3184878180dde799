/*
 * Connects the dialog_share_test_result layout: its LinearLayout root, exposed a second time as
 * dialogRoot, and two TextViews, tv_dismiss and tv_to_conversation. inflate builds the tree and
 * hands the root to bind. bind looks up the two text views by ID and throws, naming the first one
 * missing.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class DialogShareTestResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvToConversation;

  private DialogShareTestResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRoot, @NonNull TextView tvDismiss,
      @NonNull TextView tvToConversation) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.tvDismiss = tvDismiss;
    this.tvToConversation = tvToConversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_share_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareTestResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // dialogRoot is the root itself, cast rather than looked up, so it needs no ID and can never
      // be named in the missing-view message. A root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      // tv_dismiss is checked before tv_to_conversation, so with both absent the message names
      // tv_dismiss.
      id = R.id.tv_dismiss;
      TextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_to_conversation;
      TextView tvToConversation = rootView.findViewById(id);
      if (tvToConversation == null) {
        break missingId;
      }

      // rootView and dialogRoot are the same object, so either field reaches the same
      // LinearLayout.
      return new DialogShareTestResultBinding((LinearLayout) rootView, dialogRoot, tvDismiss,
          tvToConversation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
