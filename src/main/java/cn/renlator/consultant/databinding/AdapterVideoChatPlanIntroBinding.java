/*
 * Wraps the adapter_video_chat_plan_intro layout, a LinearLayout root with no child fields, so the
 * holder gives access to the root only.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterVideoChatPlanIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterVideoChatPlanIntroBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoChatPlanIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoChatPlanIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_video_chat_plan_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoChatPlanIntroBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the LinearLayout cast are the only ways bind can
    // fail; a root of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterVideoChatPlanIntroBinding((LinearLayout) rootView);
  }
}
