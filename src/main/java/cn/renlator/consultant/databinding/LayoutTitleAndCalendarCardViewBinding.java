/*
 * Wraps layout_title_and_calendar_card_view, pairing a CalendarView from the shared library with a
 * TextView under a LinearLayout root. The inflate overloads create the tree and feed it to bind.
 * bind can also be called on a tree inflated elsewhere, and in both cases the returned fields
 * reference the same view objects the tree holds.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.calendar.CalendarView;

public final class LayoutTitleAndCalendarCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView customCalendarView;

  @NonNull
  public final TextView tvCalendarDate;

  private LayoutTitleAndCalendarCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView customCalendarView, @NonNull TextView tvCalendarDate) {
    this.rootView = rootView;
    this.customCalendarView = customCalendarView;
    this.tvCalendarDate = tvCalendarDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleAndCalendarCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleAndCalendarCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_and_calendar_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleAndCalendarCardViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // findViewById searches rootView and all its descendants. custom_calendar_view is looked up
    // first, so if both views are absent only it is named in the exception.
    missingId: {
      id = R.id.custom_calendar_view;
      CalendarView customCalendarView = rootView.findViewById(id);
      if (customCalendarView == null) {
        break missingId;
      }

      id = R.id.tv_calendar_date;
      TextView tvCalendarDate = rootView.findViewById(id);
      if (tvCalendarDate == null) {
        break missingId;
      }

      return new LayoutTitleAndCalendarCardViewBinding((LinearLayout) rootView, customCalendarView,
          tvCalendarDate);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
