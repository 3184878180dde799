/*
 * Gives typed, final references to the ten child views of the activity_renlator_video_preview
 * layout, whose top view is a ConstraintLayout. inflate turns the layout into a view tree and
 * passes it to bind. bind resolves each child by id in declaration order and either returns a
 * fully filled instance or throws, naming the first id it could not find. Besides plain views, the
 * fields include four RenlatorVideoPreviewIcon items, a RenlatorButton and a constraint Group.
 */
package com.ralrato.rtc.trtc_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralrato.baselib.widget.RenlatorButton;
import com.ralrato.baselib.widget.IconFontTextView;
import com.ralrato.rtc.trtc_manager.R;
import com.ralrato.rtc.trtc_manager.widget.RenlatorVideoPreviewIcon;

public final class ActivityRenlatorVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLocal;

  @NonNull
  public final FrameLayout frameLocal;

  @NonNull
  public final IconFontTextView funcBeauty;

  @NonNull
  public final RenlatorVideoPreviewIcon funcCamera;

  @NonNull
  public final RenlatorVideoPreviewIcon funcMicro;

  @NonNull
  public final RenlatorVideoPreviewIcon funcSpeed;

  @NonNull
  public final IconFontTextView funcSwitchCamera;

  @NonNull
  public final RenlatorVideoPreviewIcon funcVolume;

  @NonNull
  public final RenlatorButton gbJoinVideo;

  @NonNull
  public final Group groupPreview;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private ActivityRenlatorVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLocal, @NonNull FrameLayout frameLocal,
      @NonNull IconFontTextView funcBeauty, @NonNull RenlatorVideoPreviewIcon funcCamera,
      @NonNull RenlatorVideoPreviewIcon funcMicro, @NonNull RenlatorVideoPreviewIcon funcSpeed,
      @NonNull IconFontTextView funcSwitchCamera, @NonNull RenlatorVideoPreviewIcon funcVolume,
      @NonNull RenlatorButton gbJoinVideo, @NonNull Group groupPreview) {
    this.rootView = rootView;
    this.cvLocal = cvLocal;
    this.frameLocal = frameLocal;
    this.funcBeauty = funcBeauty;
    this.funcCamera = funcCamera;
    this.funcMicro = funcMicro;
    this.funcSpeed = funcSpeed;
    this.funcSwitchCamera = funcSwitchCamera;
    this.funcVolume = funcVolume;
    this.gbJoinVideo = gbJoinVideo;
    this.groupPreview = groupPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityRenlatorVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityRenlatorVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so root is the layout's own top view; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_renlator_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById call searches rootView and its descendants, and a null result stops the
   * search at that id. For example, with cv_local and frame_local present but func_beauty absent,
   * the block exits with id equal to R.id.func_beauty, and func_camera through group_preview are
   * not looked up.
   */
  @NonNull
  public static ActivityRenlatorVideoPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cv_local;
      CardView cvLocal = rootView.findViewById(id);
      if (cvLocal == null) {
        break missingId;
      }

      id = R.id.frame_local;
      FrameLayout frameLocal = rootView.findViewById(id);
      if (frameLocal == null) {
        break missingId;
      }

      id = R.id.func_beauty;
      IconFontTextView funcBeauty = rootView.findViewById(id);
      if (funcBeauty == null) {
        break missingId;
      }

      id = R.id.func_camera;
      RenlatorVideoPreviewIcon funcCamera = rootView.findViewById(id);
      if (funcCamera == null) {
        break missingId;
      }

      id = R.id.func_micro;
      RenlatorVideoPreviewIcon funcMicro = rootView.findViewById(id);
      if (funcMicro == null) {
        break missingId;
      }

      id = R.id.func_speed;
      RenlatorVideoPreviewIcon funcSpeed = rootView.findViewById(id);
      if (funcSpeed == null) {
        break missingId;
      }

      id = R.id.func_switch_camera;
      IconFontTextView funcSwitchCamera = rootView.findViewById(id);
      if (funcSwitchCamera == null) {
        break missingId;
      }

      id = R.id.func_volume;
      RenlatorVideoPreviewIcon funcVolume = rootView.findViewById(id);
      if (funcVolume == null) {
        break missingId;
      }

      id = R.id.gb_join_video;
      RenlatorButton gbJoinVideo = rootView.findViewById(id);
      if (gbJoinVideo == null) {
        break missingId;
      }

      id = R.id.group_preview;
      Group groupPreview = rootView.findViewById(id);
      if (groupPreview == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws a ClassCastException, even
      // though all the lookups have passed.
      return new ActivityRenlatorVideoPreviewBinding((ConstraintLayout) rootView, cvLocal, frameLocal,
          funcBeauty, funcCamera, funcMicro, funcSpeed, funcSwitchCamera, funcVolume, gbJoinVideo,
          groupPreview);
    }
    // The resource name turns the numeric id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
