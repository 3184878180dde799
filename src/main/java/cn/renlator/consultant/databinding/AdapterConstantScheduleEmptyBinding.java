/*
 * Wraps R.layout.adapter_constant_schedule_empty, a layout with no child views kept as fields, so
 * the holder holds only its ConstraintLayout root. inflate produces that root and bind wraps it
 * after a null check, with no lookups that can fail.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterConstantScheduleEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterConstantScheduleEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConstantScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConstantScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked, happens through
    // addView below.
    View root = inflater.inflate(R.layout.adapter_constant_schedule_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConstantScheduleEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a ConstraintLayout.
    return new AdapterConstantScheduleEmptyBinding((ConstraintLayout) rootView);
  }
}
