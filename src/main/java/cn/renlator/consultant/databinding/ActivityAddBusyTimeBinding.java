/*
 * View binding for the add-busy-time screen. inflate builds the view tree from
 * R.layout.activity_add_busy_time, and bind resolves ten required descendants by id. The root and
 * those views are kept in final fields, so a binding stays tied to one view tree. bind checks the
 * views in a fixed order and stops at the first missing one, so a layout missing several ids
 * reports only the earliest. A complete binding is returned, or a NullPointerException is thrown.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class ActivityAddBusyTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout's root element has
   * to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, separate from rootView.
   */
  public final ConstraintLayout conScheduleTime;

  public final EditText etBusyTimeDesc;

  public final TextView tvAddBusyTime;

  /**
   * Typed as IconFontTextView, so the view with id tv_direction must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  public final IconFontTextView tvDirection;

  public final TextView tvEndTime;

  public final TextView tvScheduleTimeError;

  public final TextView tvStartTime;

  public final TextView tvTextLength;

  public final TextView tvTime;

  public final TextView tvTimeZone;

  private ActivityAddBusyTimeBinding(ConstraintLayout rootView, ConstraintLayout conScheduleTime,
      EditText etBusyTimeDesc, TextView tvAddBusyTime, IconFontTextView tvDirection,
      TextView tvEndTime, TextView tvScheduleTimeError, TextView tvStartTime, TextView tvTextLength,
      TextView tvTime, TextView tvTimeZone) {
    this.rootView = rootView;
    this.conScheduleTime = conScheduleTime;
    this.etBusyTimeDesc = etBusyTimeDesc;
    this.tvAddBusyTime = tvAddBusyTime;
    this.tvDirection = tvDirection;
    this.tvEndTime = tvEndTime;
    this.tvScheduleTimeError = tvScheduleTimeError;
    this.tvStartTime = tvStartTime;
    this.tvTextLength = tvTextLength;
    this.tvTime = tvTime;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddBusyTimeBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the second inflate never calls addView here.
    return inflate(inflater, null, false);
  }

  public static ActivityAddBusyTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false argument stops the inflater from attaching the view. Attaching is done below only
    // when requested, and the binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.activity_add_busy_time, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at that point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddBusyTimeBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Lookups run in the order of the fields. For example, if both tv_end_time and tv_time are
    // missing, the break at tv_end_time happens first and only that id is reported.
    missingId: {
      id = R.id.con_schedule_time;
      // findViewById also checks rootView itself, so a root that carries this id would match.
      ConstraintLayout conScheduleTime = rootView.findViewById(id);
      if (conScheduleTime == null) {
        break missingId;
      }

      id = R.id.et_busy_time_desc;
      EditText etBusyTimeDesc = rootView.findViewById(id);
      if (etBusyTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_add_busy_time;
      TextView tvAddBusyTime = rootView.findViewById(id);
      if (tvAddBusyTime == null) {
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

      id = R.id.tv_text_length;
      TextView tvTextLength = rootView.findViewById(id);
      if (tvTextLength == null) {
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

      // Reached only when all ten lookups return non-null.
      return new ActivityAddBusyTimeBinding((ConstraintLayout) rootView, conScheduleTime,
          etBusyTimeDesc, tvAddBusyTime, tvDirection, tvEndTime, tvScheduleTimeError, tvStartTime,
          tvTextLength, tvTime, tvTimeZone);
    }
    // Turns the numeric id into a name such as "cn.renlator.consultant:id/tv_time_zone" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
