/*
 * Connects the dialog_choose_schedule_time layout to twelve typed child views plus its
 * ConstraintLayout root: one container, three WheelView pickers, seven text views (one an
 * IconFontTextView) and a plain View. inflate creates the tree and passes its root to bind. bind
 * fetches each child by ID and either returns a binding with every field set or throws, naming the
 * first ID it could not find. The fields are public and final, so callers read the views straight
 * off the binding.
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

import com.contrarywind.view.WheelView;
import com.ralrato.baselib.widget.IconFontTextView;

public final class DialogChooseScheduleTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTime;

  @NonNull
  public final WheelView datePick;

  @NonNull
  public final WheelView timeHourPick;

  @NonNull
  public final WheelView timeMinutesPick;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeter;

  @NonNull
  public final IconFontTextView tvDirection;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final View viewShape;

  private DialogChooseScheduleTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTime, @NonNull WheelView datePick,
      @NonNull WheelView timeHourPick, @NonNull WheelView timeMinutesPick,
      @NonNull TextView tvCancel, @NonNull TextView tvDeter, @NonNull IconFontTextView tvDirection,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvTimeRange,
      @NonNull TextView tvTimeZone, @NonNull View viewShape) {
    this.rootView = rootView;
    this.conTime = conTime;
    this.datePick = datePick;
    this.timeHourPick = timeHourPick;
    this.timeMinutesPick = timeMinutesPick;
    this.tvCancel = tvCancel;
    this.tvDeter = tvDeter;
    this.tvDirection = tvDirection;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTimeRange = tvTimeRange;
    this.tvTimeZone = tvTimeZone;
    this.viewShape = viewShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseScheduleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, which leaves placing getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is a separate addView below, which fails
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_schedule_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseScheduleTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each step stores its ID before the lookup, so after a break id holds the one that failed.
    // Lookups run from con_time through view_shape in field order; for example, if only tv_deter
    // were absent, the five earlier lookups succeed and the message names tv_deter.
    missingId: {
      id = R.id.con_time;
      ConstraintLayout conTime = rootView.findViewById(id);
      if (conTime == null) {
        break missingId;
      }

      id = R.id.date_pick;
      WheelView datePick = rootView.findViewById(id);
      if (datePick == null) {
        break missingId;
      }

      id = R.id.time_hour_pick;
      WheelView timeHourPick = rootView.findViewById(id);
      if (timeHourPick == null) {
        break missingId;
      }

      id = R.id.time_minutes_pick;
      WheelView timeMinutesPick = rootView.findViewById(id);
      if (timeMinutesPick == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_deter;
      TextView tvDeter = rootView.findViewById(id);
      if (tvDeter == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      // findViewById is generic, so a view with this ID that is not an IconFontTextView raises
      // ClassCastException here instead of the missing-view message.
      IconFontTextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = rootView.findViewById(id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.view_shape;
      View viewShape = rootView.findViewById(id);
      if (viewShape == null) {
        break missingId;
      }

      // All twelve lookups have passed by this point; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new DialogChooseScheduleTimeBinding((ConstraintLayout) rootView, conTime, datePick,
          timeHourPick, timeMinutesPick, tvCancel, tvDeter, tvDirection, tvEndTime, tvStartTime,
          tvTimeRange, tvTimeZone, viewShape);
    }
    // Reached only by a break out of the block above; getResourceName turns the numeric ID into
    // its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
