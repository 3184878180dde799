/*
 * Binds the layout_video_preview_icon_item layout: two IconFontTextView fields and one TextView
 * under a ConstraintLayout root. Either inflate overload builds the tree and passes it to bind.
 * bind looks up the three children by id and returns a binding whose fields are all non-null, or
 * throws with the name of the first id it did not find.
 */
package com.ralrato.rtc.trtc_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrato.baselib.widget.IconFontTextView;
import com.ralrato.rtc.trtc_manager.R;

public final class LayoutVideoPreviewIconItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView iftVideoIcon;

  @NonNull
  public final IconFontTextView iftVideoWarn;

  @NonNull
  public final TextView tvVideoDesc;

  /**
   * Private, so instances come only from bind, with views it has already checked.
   */
  private LayoutVideoPreviewIconItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView iftVideoIcon, @NonNull IconFontTextView iftVideoWarn,
      @NonNull TextView tvVideoDesc) {
    this.rootView = rootView;
    this.iftVideoIcon = iftVideoIcon;
    this.iftVideoWarn = iftVideoWarn;
    this.tvVideoDesc = tvVideoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPreviewIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the top element are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPreviewIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the inflated ConstraintLayout rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_video_preview_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is ift_video_icon, ift_video_warn, tv_video_desc. For instance, when only
   * ift_video_warn is absent, the block exits with id set to R.id.ift_video_warn, and
   * tv_video_desc is never looked up.
   */
  @NonNull
  public static LayoutVideoPreviewIconItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ift_video_icon;
      IconFontTextView iftVideoIcon = rootView.findViewById(id);
      if (iftVideoIcon == null) {
        break missingId;
      }

      id = R.id.ift_video_warn;
      IconFontTextView iftVideoWarn = rootView.findViewById(id);
      if (iftVideoWarn == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = rootView.findViewById(id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // a ClassCastException.
      return new LayoutVideoPreviewIconItemBinding((ConstraintLayout) rootView, iftVideoIcon,
          iftVideoWarn, tvVideoDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
