/*
 * Binds the activity_schedule_video_chat_detail layout: a LinearLayout root and twenty-two child
 * views of four kinds. These are five ConstraintLayouts, two ConstraintLayout Groups, four
 * IconFontTextViews and eleven TextViews. inflate creates the tree and passes it to bind, and bind
 * is also the entry point for a tree inflated elsewhere. bind walks the ids in a fixed order and
 * keeps each found view in a local. It calls the private constructor only once all twenty-two are
 * present, and otherwise throws a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class ActivityScheduleVideoChatDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clScheduleStatus;

  @NonNull
  public final ConstraintLayout conRemind;

  @NonNull
  public final ConstraintLayout conScheduleTime;

  @NonNull
  public final ConstraintLayout conUseVideoChatTime;

  @NonNull
  public final ConstraintLayout conVisitorInfo;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to the views it
   * references, so changing it shows or hides that whole set at once.
   */
  @NonNull
  public final Group groupRemind;

  @NonNull
  public final Group groupUseVideoChatTime;

  @NonNull
  public final IconFontTextView icRemind;

  @NonNull
  public final IconFontTextView icUseVideoChatTime;

  /**
   * Typed IconFontTextView despite the iv prefix; the view under iv_use_video_chat_time must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IconFontTextView ivUseVideoChatTime;

  @NonNull
  public final TextView tvDeleteSchedule;

  /**
   * Likewise an IconFontTextView rather than a plain TextView, so the view under tv_direction must
   * be that class.
   */
  @NonNull
  public final IconFontTextView tvDirection;

  @NonNull
  public final TextView tvEndTimeClock;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemindConfig;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvScheduleStatus;

  @NonNull
  public final TextView tvStartTimeClock;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvUseVideoChatTime;

  @NonNull
  public final TextView tvVisitorNickname;

  /**
   * Eleven arguments share the TextView type and four share IconFontTextView, so swapping two in a
   * call would still compile yet bind the wrong views; bind passes them in exactly the field
   * order.
   */
  private ActivityScheduleVideoChatDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clScheduleStatus, @NonNull ConstraintLayout conRemind,
      @NonNull ConstraintLayout conScheduleTime, @NonNull ConstraintLayout conUseVideoChatTime,
      @NonNull ConstraintLayout conVisitorInfo, @NonNull Group groupRemind,
      @NonNull Group groupUseVideoChatTime, @NonNull IconFontTextView icRemind,
      @NonNull IconFontTextView icUseVideoChatTime, @NonNull IconFontTextView ivUseVideoChatTime,
      @NonNull TextView tvDeleteSchedule, @NonNull IconFontTextView tvDirection,
      @NonNull TextView tvEndTimeClock, @NonNull TextView tvRemind,
      @NonNull TextView tvRemindConfig, @NonNull TextView tvResend,
      @NonNull TextView tvScheduleStatus, @NonNull TextView tvStartTimeClock,
      @NonNull TextView tvTime, @NonNull TextView tvTimeZone, @NonNull TextView tvUseVideoChatTime,
      @NonNull TextView tvVisitorNickname) {
    this.rootView = rootView;
    this.clScheduleStatus = clScheduleStatus;
    this.conRemind = conRemind;
    this.conScheduleTime = conScheduleTime;
    this.conUseVideoChatTime = conUseVideoChatTime;
    this.conVisitorInfo = conVisitorInfo;
    this.groupRemind = groupRemind;
    this.groupUseVideoChatTime = groupUseVideoChatTime;
    this.icRemind = icRemind;
    this.icUseVideoChatTime = icUseVideoChatTime;
    this.ivUseVideoChatTime = ivUseVideoChatTime;
    this.tvDeleteSchedule = tvDeleteSchedule;
    this.tvDirection = tvDirection;
    this.tvEndTimeClock = tvEndTimeClock;
    this.tvRemind = tvRemind;
    this.tvRemindConfig = tvRemindConfig;
    this.tvResend = tvResend;
    this.tvScheduleStatus = tvScheduleStatus;
    this.tvStartTimeClock = tvStartTimeClock;
    this.tvTime = tvTime;
    this.tvTimeZone = tvTimeZone;
    this.tvUseVideoChatTime = tvUseVideoChatTime;
    this.tvVisitorNickname = tvVisitorNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleVideoChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleVideoChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root at this point; the tree is not
    // attached yet.
    View root = inflater.inflate(R.layout.activity_schedule_video_chat_detail, parent, false);
    // Attaching needs a non-null parent because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleVideoChatDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.cl_schedule_status;
      ConstraintLayout clScheduleStatus = rootView.findViewById(id);
      if (clScheduleStatus == null) {
        break missingId;
      }

      id = R.id.con_remind;
      ConstraintLayout conRemind = rootView.findViewById(id);
      if (conRemind == null) {
        break missingId;
      }

      id = R.id.con_schedule_time;
      ConstraintLayout conScheduleTime = rootView.findViewById(id);
      if (conScheduleTime == null) {
        break missingId;
      }

      id = R.id.con_use_video_chat_time;
      ConstraintLayout conUseVideoChatTime = rootView.findViewById(id);
      if (conUseVideoChatTime == null) {
        break missingId;
      }

      id = R.id.con_visitor_info;
      ConstraintLayout conVisitorInfo = rootView.findViewById(id);
      if (conVisitorInfo == null) {
        break missingId;
      }

      // Groups are Views themselves, so the same findViewById lookup and null check apply to them
      // as to the layouts and text views.
      id = R.id.group_remind;
      Group groupRemind = rootView.findViewById(id);
      if (groupRemind == null) {
        break missingId;
      }

      id = R.id.group_use_video_chat_time;
      Group groupUseVideoChatTime = rootView.findViewById(id);
      if (groupUseVideoChatTime == null) {
        break missingId;
      }

      id = R.id.ic_remind;
      IconFontTextView icRemind = rootView.findViewById(id);
      if (icRemind == null) {
        break missingId;
      }

      id = R.id.ic_use_video_chat_time;
      IconFontTextView icUseVideoChatTime = rootView.findViewById(id);
      if (icUseVideoChatTime == null) {
        break missingId;
      }

      id = R.id.iv_use_video_chat_time;
      IconFontTextView ivUseVideoChatTime = rootView.findViewById(id);
      if (ivUseVideoChatTime == null) {
        break missingId;
      }

      id = R.id.tv_delete_schedule;
      TextView tvDeleteSchedule = rootView.findViewById(id);
      if (tvDeleteSchedule == null) {
        break missingId;
      }

      // The generic result is cast to IconFontTextView here; a plain TextView under tv_direction
      // would throw ClassCastException at this assignment rather than take the missing-id branch.
      id = R.id.tv_direction;
      IconFontTextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_end_time_clock;
      TextView tvEndTimeClock = rootView.findViewById(id);
      if (tvEndTimeClock == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind_config;
      TextView tvRemindConfig = rootView.findViewById(id);
      if (tvRemindConfig == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_schedule_status;
      TextView tvScheduleStatus = rootView.findViewById(id);
      if (tvScheduleStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_time_clock;
      TextView tvStartTimeClock = rootView.findViewById(id);
      if (tvStartTimeClock == null) {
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

      id = R.id.tv_use_video_chat_time;
      TextView tvUseVideoChatTime = rootView.findViewById(id);
      if (tvUseVideoChatTime == null) {
        break missingId;
      }

      // Last of the twenty-two checks; reaching the return below means every earlier lookup found
      // a view.
      id = R.id.tv_visitor_nickname;
      TextView tvVisitorNickname = rootView.findViewById(id);
      if (tvVisitorNickname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a wrong root class
      // shows up as ClassCastException, not as the missing-view message.
      return new ActivityScheduleVideoChatDetailBinding((LinearLayout) rootView, clScheduleStatus,
          conRemind, conScheduleTime, conUseVideoChatTime, conVisitorInfo, groupRemind,
          groupUseVideoChatTime, icRemind, icUseVideoChatTime, ivUseVideoChatTime, tvDeleteSchedule,
          tvDirection, tvEndTimeClock, tvRemind, tvRemindConfig, tvResend, tvScheduleStatus,
          tvStartTimeClock, tvTime, tvTimeZone, tvUseVideoChatTime, tvVisitorNickname);
    }
    // id holds whichever lookup broke out first; if con_remind and tv_resend were both absent, the
    // break at con_remind ends the block, so only con_remind is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
