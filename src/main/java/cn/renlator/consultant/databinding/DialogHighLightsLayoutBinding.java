/*
 * Connects dialog_high_lights_layout, whose root is itself the TextView exposed as
 * tvHighLightsContent. bind needs no child lookup, and both fields refer to the same object.
 * inflate builds the tree and hands it to bind.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class DialogHighLightsLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHighLightsContent;

  private DialogHighLightsLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvHighLightsContent) {
    this.rootView = rootView;
    this.tvHighLightsContent = tvHighLightsContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighLightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighLightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_high_lights_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighLightsLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass both casts and be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content field is the root itself; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvHighLightsContent = (TextView) rootView;

    return new DialogHighLightsLayoutBinding((TextView) rootView, tvHighLightsContent);
  }
}
