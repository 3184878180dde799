/*
 * Binding for adapter_top_visitor_profile_plan: four TextViews for plan name, plan status, plan
 * time and reserve time, under a ConstraintLayout root. The holder is built only through bind,
 * reached directly or through either inflate overload, and bind fills all four fields or throws.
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

public final class AdapterTopVisitorProfilePlanBinding implements ViewBinding {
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

  private AdapterTopVisitorProfilePlanBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterTopVisitorProfilePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopVisitorProfilePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the optional addView below is what attaches, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_top_visitor_profile_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopVisitorProfilePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at the break id names exactly the view that
      // failed; for example, if only tv_plan_time is absent, name and status pass and the error
      // cites tv_plan_time.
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

      // Reaching this line means all four lookups returned non-null views, which keeps the
      // @NonNull fields true.
      return new AdapterTopVisitorProfilePlanBinding((ConstraintLayout) rootView, tvPlanName,
          tvPlanStatus, tvPlanTime, tvReserveTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
