/*
 * Binds the activity_create_schedule layout, a LinearLayout root with two RelativeLayout children,
 * and exposes those two as fields. Both inflate overloads end in bind, which resolves
 * lin_reserve_time and then lin_start_now and throws a NullPointerException naming the first id it
 * cannot find.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityCreateScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout linReserveTime;

  @NonNull
  public final RelativeLayout linStartNow;

  private ActivityCreateScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout linReserveTime, @NonNull RelativeLayout linStartNow) {
    this.rootView = rootView;
    this.linReserveTime = linReserveTime;
    this.linStartNow = linStartNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind casts to
    // LinearLayout. When attaching is requested, addView does it, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_create_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lin_reserve_time;
      RelativeLayout linReserveTime = rootView.findViewById(id);
      if (linReserveTime == null) {
        break missingId;
      }

      id = R.id.lin_start_now;
      RelativeLayout linStartNow = rootView.findViewById(id);
      if (linStartNow == null) {
        break missingId;
      }

      // Reached only if both ids resolve. A root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ActivityCreateScheduleBinding((LinearLayout) rootView, linReserveTime,
          linStartNow);
    }
    // id still holds the lookup that failed, so a missing lin_start_now is reported even though
    // lin_reserve_time was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
