/*
 * Binds the layout_date_and_schedule_card_view layout: a LinearLayout root with a RecyclerView and
 * a TextView exposed as final fields. bind finds both and throws naming the first missing ID; the
 * RecyclerView is only located here, with no adapter or layout manager set.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class LayoutDateAndScheduleCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final TextView tvChooseDate;

  private LayoutDateAndScheduleCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSchedule, @NonNull TextView tvChooseDate) {
    this.rootView = rootView;
    this.rvSchedule = rvSchedule;
    this.tvChooseDate = tvChooseDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateAndScheduleCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateAndScheduleCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the card root; a given parent is only used for layout params.
    View root = inflater.inflate(R.layout.layout_date_and_schedule_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateAndScheduleCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up first; a view with this ID that is not a RecyclerView makes
      // the typed lookup throw ClassCastException.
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

      // The root must be a LinearLayout; any other type fails this cast.
      return new LayoutDateAndScheduleCardViewBinding((LinearLayout) rootView, rvSchedule,
          tvChooseDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
