/*
 * Inflates or wraps the activity_busy_time_detail layout and holds its LinearLayout root plus nine
 * child views found by ID, including a ConstraintLayout and an IconFontTextView. Both inflate
 * overloads inflate the layout and hand its root to bind. Callers with an already inflated view
 * can call bind directly. bind checks every lookup before the private constructor runs, so a
 * returned binding never has a null field, and a missing view ends in a NullPointerException
 * instead.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class ActivityBusyTimeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conScheduleTime;

  @NonNull
  public final TextView etBusyTimeDesc;

  @NonNull
  public final TextView tvDeleteSchedule;

  @NonNull
  public final IconFontTextView tvDirection;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvScheduleTimeError;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeZone;

  private ActivityBusyTimeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conScheduleTime, @NonNull TextView etBusyTimeDesc,
      @NonNull TextView tvDeleteSchedule, @NonNull IconFontTextView tvDirection,
      @NonNull TextView tvEndTime, @NonNull TextView tvScheduleTimeError,
      @NonNull TextView tvStartTime, @NonNull TextView tvTime, @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.conScheduleTime = conScheduleTime;
    this.etBusyTimeDesc = etBusyTimeDesc;
    this.tvDeleteSchedule = tvDeleteSchedule;
    this.tvDirection = tvDirection;
    this.tvEndTime = tvEndTime;
    this.tvScheduleTimeError = tvScheduleTimeError;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusyTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a root that has no parent layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusyTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent; a non-null parent only supplies layout params, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_busy_time_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusyTimeDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each step assigns id before calling findViewById and breaks on null, so the first missing
    // view in this order is the one reported and later views are not looked up.
    missingId: {
      id = R.id.con_schedule_time;
      ConstraintLayout conScheduleTime = rootView.findViewById(id);
      if (conScheduleTime == null) {
        break missingId;
      }

      id = R.id.et_busy_time_desc;
      TextView etBusyTimeDesc = rootView.findViewById(id);
      if (etBusyTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_delete_schedule;
      TextView tvDeleteSchedule = rootView.findViewById(id);
      if (tvDeleteSchedule == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      IconFontTextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time_error;
      TextView tvScheduleTimeError = rootView.findViewById(id);
      if (tvScheduleTimeError == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = rootView.findViewById(id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBusyTimeDetailBinding((LinearLayout) rootView, conScheduleTime,
          etBusyTimeDesc, tvDeleteSchedule, tvDirection, tvEndTime, tvScheduleTimeError,
          tvStartTime, tvTime, tvTimeZone);
    }
    // Reached only by a break. For example, if the first six lookups succeed but tv_start_time is
    // absent, id is R.id.tv_start_time and getResourceName puts that ID's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
