/*
 * Binds activity_first_use, whose root is a ConstraintLayout, to three typed child references.
 * Both inflate overloads end in bind, which finds iv_head_count, tv_start_use and tv_tip in that
 * order and throws naming the first one that is absent. The private constructor runs only once all
 * three are found.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityFirstUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadCount;

  @NonNull
  public final TextView tvStartUse;

  @NonNull
  public final TextView tvTip;

  private ActivityFirstUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadCount, @NonNull TextView tvStartUse, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivHeadCount = ivHeadCount;
    this.tvStartUse = tvStartUse;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_first_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id naming that view. For example, if tv_start_use is missing,
    // tv_tip is never looked up and the message names tv_start_use.
    missingId: {
      id = R.id.iv_head_count;
      ImageView ivHeadCount = rootView.findViewById(id);
      if (ivHeadCount == null) {
        break missingId;
      }

      id = R.id.tv_start_use;
      TextView tvStartUse = rootView.findViewById(id);
      if (tvStartUse == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityFirstUseBinding((ConstraintLayout) rootView, ivHeadCount, tvStartUse,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
