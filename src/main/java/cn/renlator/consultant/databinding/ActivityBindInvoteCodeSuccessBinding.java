/*
 * Holds typed references to the two TextViews, tv_deter and tv_hello, of the
 * activity_bind_invote_code_success layout, whose root is a ConstraintLayout. inflate builds the
 * view tree, and bind checks both ids before creating the holder.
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

public final class ActivityBindInvoteCodeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeter;

  @NonNull
  public final TextView tvHello;

  private ActivityBindInvoteCodeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeter, @NonNull TextView tvHello) {
    this.rootView = rootView;
    this.tvDeter = tvDeter;
    this.tvHello = tvHello;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindInvoteCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindInvoteCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root, which bind needs;
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_bind_invote_code_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindInvoteCodeSuccessBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // tv_deter is looked up before tv_hello, so if both are absent only tv_deter is named in the
    // exception.
    missingId: {
      id = R.id.tv_deter;
      TextView tvDeter = rootView.findViewById(id);
      if (tvDeter == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityBindInvoteCodeSuccessBinding((ConstraintLayout) rootView, tvDeter, tvHello);
    }
    // id still holds the failed lookup because each assignment comes before its findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
