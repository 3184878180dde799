/*
 * Binds adapter_video_chat_plan_desc, whose ConstraintLayout root is exposed twice, as the root
 * and as the field bottom, plus one tvTitle child. Both inflate overloads end in bind, which looks
 * up only the title by id.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterVideoChatPlanDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView tvTitle;

  private AdapterVideoChatPlanDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoChatPlanDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoChatPlanDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_video_chat_plan_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoChatPlanDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bottom needs no lookup because it is the root cast to ConstraintLayout, so bottom and
      // getRoot() return the same view, and a root of any other type fails here with
      // ClassCastException.
      ConstraintLayout bottom = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterVideoChatPlanDescBinding((ConstraintLayout) rootView, bottom, tvTitle);
    }
    // tv_title is the only lookup that can break out of the block, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
