/*
 * Binds the activity_my_video_chat_plan layout, rooted at a RelativeLayout, to a FrameLayout, a
 * RecyclerView and two TextViews. The inflate overloads pass the inflated root to bind. bind finds
 * the four views in a fixed order and returns a binding, or throws for the first view that is
 * missing.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityMyVideoChatPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDesc;

  private ActivityMyVideoChatPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottom, @NonNull RecyclerView rvData, @NonNull TextView tvBuy,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.rvData = rvData;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoChatPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to the
    // screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoChatPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_video_chat_plan, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added by this
    // explicit call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoChatPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    // The lookups run in the order bottom, rv_data, tv_buy, tv_desc. If both rv_data and tv_buy
    // are missing, the error names only rv_data, because the block exits at the first failure.
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout, which matches the type
      // that getRoot returns.
      return new ActivityMyVideoChatPlanBinding((RelativeLayout) rootView, bottom, rvData, tvBuy,
          tvDesc);
    }
    // id holds the ID of whichever lookup broke out of the block. getResourceName formats it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
