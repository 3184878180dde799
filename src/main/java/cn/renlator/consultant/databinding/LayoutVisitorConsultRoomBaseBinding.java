/*
 * Wraps layout_visitor_consult_room_base, a ConstraintLayout holding one ImageView and five
 * TextViews. bind resolves all six by id in a fixed order and stores them as public final fields,
 * so callers reach each child directly instead of searching the tree again. The inflate overloads
 * only create the tree, optionally attach it to a parent, and then hand it to bind.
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
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class LayoutVisitorConsultRoomBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomBasePhoto;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvRoomMsg;

  @NonNull
  public final TextView tvRoomMsgTime;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomRole;

  private LayoutVisitorConsultRoomBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoomBasePhoto, @NonNull TextView tvMsgCount,
      @NonNull TextView tvRoomMsg, @NonNull TextView tvRoomMsgTime, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomRole) {
    this.rootView = rootView;
    this.ivRoomBasePhoto = ivRoomBasePhoto;
    this.tvMsgCount = tvMsgCount;
    this.tvRoomMsg = tvRoomMsg;
    this.tvRoomMsgTime = tvRoomMsgTime;
    this.tvRoomName = tvRoomName;
    this.tvRoomRole = tvRoomRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitorConsultRoomBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitorConsultRoomBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is the view bind needs to cast and search.
    View root = inflater.inflate(R.layout.layout_visitor_consult_room_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitorConsultRoomBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The six lookups share one id variable, and whichever lookup breaks first leaves its id
    // behind. With tv_room_msg and tv_room_name both absent, the exception names tv_room_msg, and
    // the views after it are not searched.
    missingId: {
      id = R.id.iv_room_base_photo;
      ImageView ivRoomBasePhoto = rootView.findViewById(id);
      if (ivRoomBasePhoto == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = rootView.findViewById(id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_room_msg;
      TextView tvRoomMsg = rootView.findViewById(id);
      if (tvRoomMsg == null) {
        break missingId;
      }

      id = R.id.tv_room_msg_time;
      TextView tvRoomMsgTime = rootView.findViewById(id);
      if (tvRoomMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_role;
      TextView tvRoomRole = rootView.findViewById(id);
      if (tvRoomRole == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so none of the fields passed on is null.
      return new LayoutVisitorConsultRoomBaseBinding((ConstraintLayout) rootView, ivRoomBasePhoto,
          tvMsgCount, tvRoomMsg, tvRoomMsgTime, tvRoomName, tvRoomRole);
    }
    // The NullPointerException carries the full resource name of the missing view rather than its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
