/*
 * Binds an adapter_recommand_plan_video_chat tree: the ConstraintLayout root doubles as the
 * container, and three price and name text views are found by id. inflate creates the tree and
 * bind fills the fields. Construction happens only after every lookup succeeds; otherwise the
 * first absent id is reported in a NullPointerException.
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

public final class AdapterRecommandPlanVideoChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout conContainer;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  private AdapterRecommandPlanVideoChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conContainer, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPlanName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.conContainer = conContainer;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommandPlanVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommandPlanVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; addView below does that only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.adapter_recommand_plan_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommandPlanVideoChatBinding bind(@NonNull View rootView) {
    // Done before any lookup, so a root of the wrong type fails here with ClassCastException.
    ConstraintLayout conContainer = (ConstraintLayout) rootView;

    // id is reassigned before each lookup; after a break it holds the id whose view was missing,
    // such as tv_price if the first two were found.
    int id;
    missingId: {
      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new AdapterRecommandPlanVideoChatBinding((ConstraintLayout) rootView, conContainer,
          tvOriginPrice, tvPlanName, tvPrice);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
