/*
 * Binds R.layout.adapter_center_visitor_profile_plan to a holder of four text views and its
 * ConstraintLayout root. Inflation hands the new root to bind, which looks up the four children in
 * a fixed order and constructs the holder only once all are found. The first missing child stops
 * bind with a NullPointerException carrying its resource name.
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

public final class AdapterCenterVisitorProfilePlanBinding implements ViewBinding {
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

  private AdapterCenterVisitorProfilePlanBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterCenterVisitorProfilePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCenterVisitorProfilePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root expected by bind; the parent, if any, supplies
    // layout params and is attached to only below.
    View root = inflater.inflate(R.layout.adapter_center_visitor_profile_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCenterVisitorProfilePlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before every lookup so the code after the block can report which one failed.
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

      // All four lookups succeeded; the cast requires a ConstraintLayout root, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new AdapterCenterVisitorProfilePlanBinding((ConstraintLayout) rootView, tvPlanName,
          tvPlanStatus, tvPlanTime, tvReserveTime);
    }
    // id is the first failed lookup: if tv_plan_name is absent, the later views are never searched
    // and only tv_plan_name is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
