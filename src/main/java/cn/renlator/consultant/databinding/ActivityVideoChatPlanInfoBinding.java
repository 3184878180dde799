/*
 * Exposes six views of the activity_video_chat_plan_info layout: a ConstraintLayout, a divider
 * typed as plain View, a FrameLayout and three TextViews. inflate builds the tree, and bind finds
 * each child by id in the order the fields are declared. bind builds the binding only if all six
 * exist, and the first missing id ends it with a NullPointerException naming that id. getRoot
 * returns the root ConstraintLayout that bind passes to the constructor.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityVideoChatPlanInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBottomBuy;

  /**
   * Typed as View, so any widget class under the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Typed as FrameLayout; the element with fragment_container must be a FrameLayout or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvPlanDesc;

  private ActivityVideoChatPlanInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBottomBuy, @NonNull View divider,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView tvBuy, @NonNull TextView tvNowPrice,
      @NonNull TextView tvPlanDesc) {
    this.rootView = rootView;
    this.conBottomBuy = conBottomBuy;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.tvBuy = tvBuy;
    this.tvNowPrice = tvNowPrice;
    this.tvPlanDesc = tvPlanDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated root itself; attaching is left to the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_chat_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatPlanInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any check skips the return and reaches the throw after this block.
    missingId: {
      id = R.id.con_bottom_buy;
      ConstraintLayout conBottomBuy = rootView.findViewById(id);
      if (conBottomBuy == null) {
        break missingId;
      }

      id = R.id.divider;
      // No narrowing cast applies here, so only a missing id can fail this step.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_desc;
      TextView tvPlanDesc = rootView.findViewById(id);
      if (tvPlanDesc == null) {
        break missingId;
      }

      return new ActivityVideoChatPlanInfoBinding((ConstraintLayout) rootView, conBottomBuy,
          divider, fragmentContainer, tvBuy, tvNowPrice, tvPlanDesc);
    }
    // Example: with tv_now_price absent, the four earlier lookups pass, id stays at tv_now_price
    // and the message names it; tv_plan_desc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
