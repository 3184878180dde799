/*
 * Binds the schedule screen's layout R.layout.fragment_schedule. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds eight child views by id and stores them, with
 * the ConstraintLayout root, in final fields. Callers reach the children through those fields and
 * the root through getRoot. If any id is absent, bind throws a NullPointerException naming it, so
 * a returned binding always has all eight views.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.calendar.CalendarView;

public final class FragmentScheduleBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so a layout with another
     * root type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CalendarView customCalendarView;

    @NonNull
    public final ImageView ivAddSchedule;

    @NonNull
    public final RecyclerView rvSchedule;

    @NonNull
    public final TextView tvChooseDate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvToday;

    /**
     * Both ViewStubs are stored before they are inflated; inflating a stub replaces it in the
     * hierarchy, so the field keeps referring to the removed stub.
     */
    @NonNull
    public final ViewStub viewScheduleTip;

    @NonNull
    public final ViewStub viewStubRestDay;

    private FragmentScheduleBinding(@NonNull ConstraintLayout rootView,
            @NonNull CalendarView customCalendarView, @NonNull ImageView ivAddSchedule,
            @NonNull RecyclerView rvSchedule, @NonNull TextView tvChooseDate,
            @NonNull TextView tvDate, @NonNull TextView tvToday, @NonNull ViewStub viewScheduleTip,
            @NonNull ViewStub viewStubRestDay) {
        this.rootView = rootView;
        this.customCalendarView = customCalendarView;
        this.ivAddSchedule = ivAddSchedule;
        this.rvSchedule = rvSchedule;
        this.tvChooseDate = tvChooseDate;
        this.tvDate = tvDate;
        this.tvToday = tvToday;
        this.viewScheduleTip = viewScheduleTip;
        this.viewStubRestDay = viewStubRestDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only to build layout params and
        // returns the inflated root itself. Attaching is done by addView below, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScheduleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block past the return, and id still holds the view
        // that was not found. Lookups run in field order, so if both tv_date and tv_today were
        // absent the message would name tv_date.
        missingId: {
            id = R.id.custom_calendar_view;
            CalendarView customCalendarView = rootView.findViewById(id);
            if (customCalendarView == null) {
                break missingId;
            }

            id = R.id.iv_add_schedule;
            ImageView ivAddSchedule = rootView.findViewById(id);
            if (ivAddSchedule == null) {
                break missingId;
            }

            id = R.id.rv_schedule;
            RecyclerView rvSchedule = rootView.findViewById(id);
            if (rvSchedule == null) {
                break missingId;
            }

            id = R.id.tv_choose_date;
            TextView tvChooseDate = rootView.findViewById(id);
            if (tvChooseDate == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_today;
            TextView tvToday = rootView.findViewById(id);
            if (tvToday == null) {
                break missingId;
            }

            id = R.id.view_schedule_tip;
            ViewStub viewScheduleTip = rootView.findViewById(id);
            if (viewScheduleTip == null) {
                break missingId;
            }

            id = R.id.view_stub_rest_day;
            ViewStub viewStubRestDay = rootView.findViewById(id);
            if (viewStubRestDay == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views.
            return new FragmentScheduleBinding((ConstraintLayout) rootView, customCalendarView,
                    ivAddSchedule, rvSchedule, tvChooseDate, tvDate, tvToday, viewScheduleTip,
                    viewStubRestDay);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
