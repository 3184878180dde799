/*
 * Binds a ConstraintLayout-rooted calendar layout made of a MonthViewPager and a WeekBar. inflate
 * feeds the new view to bind, which finds the pager first and then the week bar. bind returns a
 * binding once both exist, or throws with the first id that is absent.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.calendar.MonthViewPager;
import com.ralrato.baselib.widget.calendar.WeekBar;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MonthViewPager monthViewPager;

  @NonNull
  public final WeekBar weekbar;

  private CalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MonthViewPager monthViewPager, @NonNull WeekBar weekbar) {
    this.rootView = rootView;
    this.monthViewPager = monthViewPager;
    this.weekbar = weekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and any parent serves only for layout params. Adding is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.month_view_pager;
      // This method has no null check, so a null rootView fails here with a plain
      // NullPointerException from the call, before any id is reported.
      MonthViewPager monthViewPager = rootView.findViewById(id);
      if (monthViewPager == null) {
        break missingId;
      }

      id = R.id.weekbar;
      WeekBar weekbar = rootView.findViewById(id);
      if (weekbar == null) {
        break missingId;
      }

      return new CalendarViewBinding((ConstraintLayout) rootView, monthViewPager, weekbar);
    }
    // If the pager exists but weekbar does not, id still holds R.id.weekbar, so the message names
    // weekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
