/*
 * Wraps a layout that is a lone TextView, so the root is the only view the holder exposes, and
 * bind performs no child lookups.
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

public final class AdapterVisitorProfilePlanTipsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterVisitorProfilePlanTipsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorProfilePlanTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorProfilePlanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the TextView itself, ready for bind's
    // cast.
    View root = inflater.inflate(R.layout.adapter_visitor_profile_plan_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorProfilePlanTipsBinding bind(@NonNull View rootView) {
    // Null is rejected here with the parameter name as the message; without this check a null
    // would pass the cast and be stored, since casting null never fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new AdapterVisitorProfilePlanTipsBinding((TextView) rootView);
  }
}
