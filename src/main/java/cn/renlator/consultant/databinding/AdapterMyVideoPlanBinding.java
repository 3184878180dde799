/*
 * Binds the adapter_my_video_plan layout: its ConstraintLayout root and four TextViews resolved by
 * id. Both inflate overloads end in bind, which finds the children in declaration order, returns a
 * fully populated binding when all four exist and otherwise throws NullPointerException carrying
 * the name of the first missing id.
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

public final class AdapterMyVideoPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanStatus;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvReserveTime;

  private AdapterMyVideoPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlanName, @NonNull TextView tvPlanStatus, @NonNull TextView tvPlanTime,
      @NonNull TextView tvReserveTime) {
    this.rootView = rootView;
    this.tvPlanName = tvPlanName;
    this.tvPlanStatus = tvPlanStatus;
    this.tvPlanTime = tvPlanTime;
    this.tvReserveTime = tvReserveTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyVideoPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyVideoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root parent-appropriate layout
    // params and still returns the root itself; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.adapter_my_video_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyVideoPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only tv_reserve_time is absent, three lookups succeed and the break happens with
    // id equal to R.id.tv_reserve_time.
    missingId: {
      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_status;
      TextView tvPlanStatus = rootView.findViewById(id);
      if (tvPlanStatus == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = rootView.findViewById(id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_reserve_time;
      TextView tvReserveTime = rootView.findViewById(id);
      if (tvReserveTime == null) {
        break missingId;
      }

      // Every lookup succeeded to get here; the cast assumes the layout root is a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new AdapterMyVideoPlanBinding((ConstraintLayout) rootView, tvPlanName, tvPlanStatus,
          tvPlanTime, tvReserveTime);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
