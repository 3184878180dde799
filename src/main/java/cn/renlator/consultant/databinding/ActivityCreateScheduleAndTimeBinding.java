/*
 * Wraps the view tree of the activity_create_schedule_and_time layout, whose root is a
 * ConstraintLayout, and exposes twenty-one of its descendants as typed final fields. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * tree to bind. Both paths end in bind, which looks up each required id under the root and builds
 * the object only when every lookup succeeds. A missing id stops construction with a
 * NullPointerException naming that id, so a held instance has no null view field. The fields are
 * set once in the constructor and are not reassigned.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

/**
 * Instances come only from bind, since the constructor is private. Every field refers to a view
 * inside rootView, so one binding belongs to one inflated tree, and holding it keeps that whole
 * tree reachable.
 */
public final class ActivityCreateScheduleAndTimeBinding implements ViewBinding {
  /**
   * The top of the bound tree; callers reach it through getRoot, while the public fields give the
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conRemind;

  @NonNull
  public final ConstraintLayout conScheduleTime;

  @NonNull
  public final ConstraintLayout conUseVideoChatTime;

  @NonNull
  public final ConstraintLayout conVisitorInfo;

  /**
   * Setting a Group's visibility applies it to every view the Group references in its
   * ConstraintLayout, so changing one of those views directly can be overridden by the group.
   */
  @NonNull
  public final Group groupRemind;

  @NonNull
  public final Group groupUseVideoChatTime;

  @NonNull
  public final IconFontTextView icRemind;

  @NonNull
  public final IconFontTextView icUseVideoChatTime;

  @NonNull
  public final ImageView ivUseVideoChatTime;

  @NonNull
  public final TextView tvCreateVideoChat;

  @NonNull
  public final IconFontTextView tvDirection;

  @NonNull
  public final TextView tvEndTimeClock;

  @NonNull
  public final TextView tvNoVideoChatPlan;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemindConfig;

  @NonNull
  public final TextView tvScheduleTimeError;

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
   * Arguments are stored without checks because bind has already rejected nulls. The argument
   * order in bind must match this parameter list one for one: many neighbours share a type, so a
   * swap would still compile but bind the wrong views.
   */
  private ActivityCreateScheduleAndTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRemind, @NonNull ConstraintLayout conScheduleTime,
      @NonNull ConstraintLayout conUseVideoChatTime, @NonNull ConstraintLayout conVisitorInfo,
      @NonNull Group groupRemind, @NonNull Group groupUseVideoChatTime,
      @NonNull IconFontTextView icRemind, @NonNull IconFontTextView icUseVideoChatTime,
      @NonNull ImageView ivUseVideoChatTime, @NonNull TextView tvCreateVideoChat,
      @NonNull IconFontTextView tvDirection, @NonNull TextView tvEndTimeClock,
      @NonNull TextView tvNoVideoChatPlan, @NonNull TextView tvRemind,
      @NonNull TextView tvRemindConfig, @NonNull TextView tvScheduleTimeError,
      @NonNull TextView tvStartTimeClock, @NonNull TextView tvTime, @NonNull TextView tvTimeZone,
      @NonNull TextView tvUseVideoChatTime, @NonNull TextView tvVisitorNickname) {
    this.rootView = rootView;
    this.conRemind = conRemind;
    this.conScheduleTime = conScheduleTime;
    this.conUseVideoChatTime = conUseVideoChatTime;
    this.conVisitorInfo = conVisitorInfo;
    this.groupRemind = groupRemind;
    this.groupUseVideoChatTime = groupUseVideoChatTime;
    this.icRemind = icRemind;
    this.icUseVideoChatTime = icUseVideoChatTime;
    this.ivUseVideoChatTime = ivUseVideoChatTime;
    this.tvCreateVideoChat = tvCreateVideoChat;
    this.tvDirection = tvDirection;
    this.tvEndTimeClock = tvEndTimeClock;
    this.tvNoVideoChatPlan = tvNoVideoChatPlan;
    this.tvRemind = tvRemind;
    this.tvRemindConfig = tvRemindConfig;
    this.tvScheduleTimeError = tvScheduleTimeError;
    this.tvStartTimeClock = tvStartTimeClock;
    this.tvTime = tvTime;
    this.tvTimeZone = tvTimeZone;
    this.tvUseVideoChatTime = tvUseVideoChatTime;
    this.tvVisitorNickname = tvVisitorNickname;
  }

  /**
   * Returns the narrower ConstraintLayout type that ViewBinding allows, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the inflated root gets no
   * layout params derived from a parent.
   */
  @NonNull
  public static ActivityCreateScheduleAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the inflater build the root's layout params from its layout attributes without
   * attaching it; attaching is done separately with addView. With attachToParent true the parent
   * must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCreateScheduleAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent; bind relies on
    // this when it casts the root to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_create_schedule_and_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order, and only a fully successful pass reaches the return.
   * rootView must contain all these ids and must itself be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityCreateScheduleAndTimeBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up. After a break, that is the id that was not found, and
    // the error message is built from it.
    int id;
    // Labelled block: any failed lookup jumps past the return to the throwing code, giving one
    // error path instead of twenty-one.
    missingId: {
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not a ConstraintLayout, the assignment throws ClassCastException instead of breaking out.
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
      ImageView ivUseVideoChatTime = rootView.findViewById(id);
      if (ivUseVideoChatTime == null) {
        break missingId;
      }

      id = R.id.tv_create_video_chat;
      TextView tvCreateVideoChat = rootView.findViewById(id);
      if (tvCreateVideoChat == null) {
        break missingId;
      }

      // Looked up as an IconFontTextView rather than a plain TextView, so the view under
      // tv_direction must be of that type.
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

      id = R.id.tv_no_video_chat_plan;
      TextView tvNoVideoChatPlan = rootView.findViewById(id);
      if (tvNoVideoChatPlan == null) {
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

      id = R.id.tv_schedule_time_error;
      TextView tvScheduleTimeError = rootView.findViewById(id);
      if (tvScheduleTimeError == null) {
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

      id = R.id.tv_visitor_nickname;
      TextView tvVisitorNickname = rootView.findViewById(id);
      if (tvVisitorNickname == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast throws
      // ClassCastException if the tree's root is not a ConstraintLayout.
      return new ActivityCreateScheduleAndTimeBinding((ConstraintLayout) rootView, conRemind,
          conScheduleTime, conUseVideoChatTime, conVisitorInfo, groupRemind, groupUseVideoChatTime,
          icRemind, icUseVideoChatTime, ivUseVideoChatTime, tvCreateVideoChat, tvDirection,
          tvEndTimeClock, tvNoVideoChatPlan, tvRemind, tvRemindConfig, tvScheduleTimeError,
          tvStartTimeClock, tvTime, tvTimeZone, tvUseVideoChatTime, tvVisitorNickname);
    }
    // Example: if tv_remind is absent, the thirteen lookups before it succeed, id still equals
    // R.id.tv_remind at the break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull contract of bind. Only the first
    // missing id is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
