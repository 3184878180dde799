/*
 * Binds the adapter_my_consult_plan layout: a ConstraintLayout root plus four TextViews looked up
 * by id once and kept in final fields. The inflate overloads read the layout and pass its root to
 * bind, which finds the children in a fixed order and builds the binding only when all four are
 * present, otherwise throwing with the first missing id.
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

public final class AdapterMyConsultPlanBinding implements ViewBinding {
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

  private AdapterMyConsultPlanBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterMyConsultPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyConsultPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent, which
    // is what bind expects; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_my_consult_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyConsultPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if tv_plan_name and tv_plan_status are found but tv_plan_time is not, id still
    // holds R.id.tv_plan_time at the break, so the message names it and tv_reserve_time is never
    // searched.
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new AdapterMyConsultPlanBinding((ConstraintLayout) rootView, tvPlanName, tvPlanStatus,
          tvPlanTime, tvReserveTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
