/*
 * Holds three TextViews, tv_plan_name, tv_plan_status and tv_plan_time, under a ConstraintLayout
 * root inflated from adapter_visitor_profile_plan. bind checks each id in turn and either returns
 * a fully populated holder or throws, naming the first absent one.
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

public final class AdapterVisitorProfilePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanStatus;

  @NonNull
  public final TextView tvPlanTime;

  /**
   * All three parameters are TextViews, and bind passes them in name, status, time order, so a
   * swap here would compile silently.
   */
  private AdapterVisitorProfilePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlanName, @NonNull TextView tvPlanStatus, @NonNull TextView tvPlanTime) {
    this.rootView = rootView;
    this.tvPlanName = tvPlanName;
    this.tvPlanStatus = tvPlanStatus;
    this.tvPlanTime = tvPlanTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorProfilePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorProfilePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent, when non-null, still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.adapter_visitor_profile_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorProfilePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // tv_plan_name is checked first, so a layout missing all three views reports tv_plan_name.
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

      // The cast accepts only a ConstraintLayout root; other root types throw ClassCastException.
      return new AdapterVisitorProfilePlanBinding((ConstraintLayout) rootView, tvPlanName,
          tvPlanStatus, tvPlanTime);
    }
    // Builds the message from the resource name of the first failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
