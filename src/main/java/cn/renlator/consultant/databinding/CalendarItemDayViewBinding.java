/*
 * Binds a calendar day cell whose root ConstraintLayout also serves as conDay. It also holds
 * TextViews tvDate and tvRest and two plain Views, viewBack and viewStatus. inflate passes the
 * inflated view to bind. bind casts the root first, then finds the four children by id, throwing
 * with the name of the first one not present.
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

public final class CalendarItemDayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills this field by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout conDay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewStatus;

  private CalendarItemDayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conDay, @NonNull TextView tvDate, @NonNull TextView tvRest,
      @NonNull View viewBack, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.conDay = conDay;
    this.tvDate = tvDate;
    this.tvRest = tvRest;
    this.viewBack = viewBack;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and the parent only supplies layout params. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.calendar_item_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemDayViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are also missing.
      ConstraintLayout conDay = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = rootView.findViewById(id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      return new CalendarItemDayViewBinding((ConstraintLayout) rootView, conDay, tvDate, tvRest,
          viewBack, viewStatus);
    }
    // Example: tv_date and tv_rest are found but view_back is absent. id equals R.id.view_back,
    // and view_status is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
