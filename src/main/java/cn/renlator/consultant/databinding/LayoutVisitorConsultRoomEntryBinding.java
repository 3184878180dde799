/*
 * Wraps layout_visitor_consult_room_entry, whose ConstraintLayout root contains a nested
 * ConstraintLayout, an IconFontTextView, an ImageView, a LinearLayout and four TextViews. Either
 * inflate overload builds the tree and passes it to bind. bind checks the eight children one after
 * another and either returns a binding holding all of them or throws a NullPointerException naming
 * the first absent id. The root is kept privately and exposed through getRoot.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class LayoutVisitorConsultRoomEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoomEntry;

  @NonNull
  public final IconFontTextView itvScheduleType;

  @NonNull
  public final ImageView ivConsultLogo;

  @NonNull
  public final LinearLayout llRecentSchedule;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvRecentSchedule;

  @NonNull
  public final TextView tvWelcome;

  private LayoutVisitorConsultRoomEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoomEntry, @NonNull IconFontTextView itvScheduleType,
      @NonNull ImageView ivConsultLogo, @NonNull LinearLayout llRecentSchedule,
      @NonNull TextView tvPlanName, @NonNull TextView tvPlanTime,
      @NonNull TextView tvRecentSchedule, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.clRoomEntry = clRoomEntry;
    this.itvScheduleType = itvScheduleType;
    this.ivConsultLogo = ivConsultLogo;
    this.llRecentSchedule = llRecentSchedule;
    this.tvPlanName = tvPlanName;
    this.tvPlanTime = tvPlanTime;
    this.tvRecentSchedule = tvRecentSchedule;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitorConsultRoomEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no layout params to apply to the root, so the caller must
    // supply them if needed when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitorConsultRoomEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_visitor_consult_room_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitorConsultRoomEntryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order listed. For example, if itv_schedule_type and tv_welcome were both
    // missing, the break after the second lookup leaves id at itv_schedule_type, and that is the
    // name reported.
    missingId: {
      id = R.id.cl_room_entry;
      ConstraintLayout clRoomEntry = rootView.findViewById(id);
      if (clRoomEntry == null) {
        break missingId;
      }

      id = R.id.itv_schedule_type;
      IconFontTextView itvScheduleType = rootView.findViewById(id);
      if (itvScheduleType == null) {
        break missingId;
      }

      id = R.id.iv_consult_logo;
      ImageView ivConsultLogo = rootView.findViewById(id);
      if (ivConsultLogo == null) {
        break missingId;
      }

      id = R.id.ll_recent_schedule;
      LinearLayout llRecentSchedule = rootView.findViewById(id);
      if (llRecentSchedule == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = rootView.findViewById(id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_recent_schedule;
      TextView tvRecentSchedule = rootView.findViewById(id);
      if (tvRecentSchedule == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // clRoomEntry comes from an id lookup, while the root is rootView cast directly, which
      // throws ClassCastException if it is any other type.
      return new LayoutVisitorConsultRoomEntryBinding((ConstraintLayout) rootView, clRoomEntry,
          itvScheduleType, ivConsultLogo, llRecentSchedule, tvPlanName, tvPlanTime,
          tvRecentSchedule, tvWelcome);
    }
    // Reached only by a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
