/*
 * Binds the video chat room layout. inflate builds the tree from
 * activity_consultant_video_chat_room, and bind resolves seventeen typed views: sixteen by id
 * lookup and one by reusing the root. It then hands them all to the private constructor. The
 * fields mix ConstraintLayout and FrameLayout containers, a DragFrameLayout, IconFontTextView
 * items and plain TextViews. Lookups run in a fixed order, and the first one that comes back null
 * ends the search with an exception naming that id, so every binding object carries all its views.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.DragFrameLayout;
import com.ralrato.baselib.widget.IconFontTextView;

public final class ActivityConsultantVideoChatRoomBinding implements ViewBinding {
  /**
   * rootView and rootContainer refer to the same FrameLayout object; getRoot returns this one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout conControllerViews;

  @NonNull
  public final DragFrameLayout frameLayoutLocal;

  @NonNull
  public final FrameLayout frameyoutRemoteUser;

  @NonNull
  public final IconFontTextView iftCameraWarn;

  /**
   * Holds the root itself rather than a child, giving public field access to the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final IconFontTextView tvCloseCamera;

  @NonNull
  public final TextView tvCloseCamera2;

  @NonNull
  public final IconFontTextView tvCloseStream;

  @NonNull
  public final TextView tvCloseStream2;

  @NonNull
  public final IconFontTextView tvExit;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final IconFontTextView tvQuiet;

  @NonNull
  public final TextView tvQuiet2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final IconFontTextView tvSwitchBeauty;

  @NonNull
  public final IconFontTextView tvSwitchCamera;

  @NonNull
  public final IconFontTextView tvSwitchSpeaker;

  /**
   * Takes eighteen parameters in the exact order bind passes them; several share a type, so
   * swapping two, such as tvQuiet and tvSwitchBeauty, would still compile but wire the wrong views
   * to the fields.
   */
  private ActivityConsultantVideoChatRoomBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout conControllerViews, @NonNull DragFrameLayout frameLayoutLocal,
      @NonNull FrameLayout frameyoutRemoteUser, @NonNull IconFontTextView iftCameraWarn,
      @NonNull FrameLayout rootContainer, @NonNull IconFontTextView tvCloseCamera,
      @NonNull TextView tvCloseCamera2, @NonNull IconFontTextView tvCloseStream,
      @NonNull TextView tvCloseStream2, @NonNull IconFontTextView tvExit,
      @NonNull TextView tvNetworkStatus, @NonNull IconFontTextView tvQuiet,
      @NonNull TextView tvQuiet2, @NonNull TextView tvStatus,
      @NonNull IconFontTextView tvSwitchBeauty, @NonNull IconFontTextView tvSwitchCamera,
      @NonNull IconFontTextView tvSwitchSpeaker) {
    this.rootView = rootView;
    this.conControllerViews = conControllerViews;
    this.frameLayoutLocal = frameLayoutLocal;
    this.frameyoutRemoteUser = frameyoutRemoteUser;
    this.iftCameraWarn = iftCameraWarn;
    this.rootContainer = rootContainer;
    this.tvCloseCamera = tvCloseCamera;
    this.tvCloseCamera2 = tvCloseCamera2;
    this.tvCloseStream = tvCloseStream;
    this.tvCloseStream2 = tvCloseStream2;
    this.tvExit = tvExit;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvQuiet = tvQuiet;
    this.tvQuiet2 = tvQuiet2;
    this.tvStatus = tvStatus;
    this.tvSwitchBeauty = tvSwitchBeauty;
    this.tvSwitchCamera = tvSwitchCamera;
    this.tvSwitchSpeaker = tvSwitchSpeaker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultantVideoChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultantVideoChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false during inflation so the parent only supplies layout params; addView
    // attaches afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consultant_video_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultantVideoChatRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.con_controller_views;
      ConstraintLayout conControllerViews = rootView.findViewById(id);
      if (conControllerViews == null) {
        break missingId;
      }

      id = R.id.frameLayout_local;
      DragFrameLayout frameLayoutLocal = rootView.findViewById(id);
      if (frameLayoutLocal == null) {
        break missingId;
      }

      id = R.id.frameyout_remoteUser;
      FrameLayout frameyoutRemoteUser = rootView.findViewById(id);
      if (frameyoutRemoteUser == null) {
        break missingId;
      }

      id = R.id.ift_camera_warn;
      IconFontTextView iftCameraWarn = rootView.findViewById(id);
      if (iftCameraWarn == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root itself, so id is not updated; it
      // keeps the ift_camera_warn value, which is never reported because nothing here can break
      // out. If the top-level element is not a FrameLayout, this cast throws ClassCastException
      // once the first four lookups have passed.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.tv_close_camera;
      IconFontTextView tvCloseCamera = rootView.findViewById(id);
      if (tvCloseCamera == null) {
        break missingId;
      }

      // The tv_*_2 ids are distinct from tv_close_camera and its siblings, so each gets its own
      // lookup and check; one can be present while the other is missing.
      id = R.id.tv_close_camera_2;
      TextView tvCloseCamera2 = rootView.findViewById(id);
      if (tvCloseCamera2 == null) {
        break missingId;
      }

      id = R.id.tv_close_stream;
      IconFontTextView tvCloseStream = rootView.findViewById(id);
      if (tvCloseStream == null) {
        break missingId;
      }

      id = R.id.tv_close_stream_2;
      TextView tvCloseStream2 = rootView.findViewById(id);
      if (tvCloseStream2 == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      IconFontTextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      TextView tvNetworkStatus = rootView.findViewById(id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_quiet;
      IconFontTextView tvQuiet = rootView.findViewById(id);
      if (tvQuiet == null) {
        break missingId;
      }

      id = R.id.tv_quiet_2;
      TextView tvQuiet2 = rootView.findViewById(id);
      if (tvQuiet2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_switch_beauty;
      IconFontTextView tvSwitchBeauty = rootView.findViewById(id);
      if (tvSwitchBeauty == null) {
        break missingId;
      }

      id = R.id.tv_switch_camera;
      IconFontTextView tvSwitchCamera = rootView.findViewById(id);
      if (tvSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tv_switch_speaker;
      IconFontTextView tvSwitchSpeaker = rootView.findViewById(id);
      if (tvSwitchSpeaker == null) {
        break missingId;
      }

      // Every one of the sixteen lookups has succeeded by this point. The root cast repeats the
      // one used for rootContainer, so it cannot fail here.
      return new ActivityConsultantVideoChatRoomBinding((FrameLayout) rootView, conControllerViews,
          frameLayoutLocal, frameyoutRemoteUser, iftCameraWarn, rootContainer, tvCloseCamera,
          tvCloseCamera2, tvCloseStream, tvCloseStream2, tvExit, tvNetworkStatus, tvQuiet,
          tvQuiet2, tvStatus, tvSwitchBeauty, tvSwitchCamera, tvSwitchSpeaker);
    }
    // Only reached via break, with id set to the first lookup that returned null. The resource
    // name, not the raw integer, goes into the message; for example, a missing tv_exit is reported
    // even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
