/*
 * Holds the adapter_visitor_plan_schedule_empty layout by its TextView root alone, with no child
 * views looked up. Both inflate overloads end in bind, which only checks for null and casts.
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

public final class AdapterVisitorPlanScheduleEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterVisitorPlanScheduleEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorPlanScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorPlanScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_visitor_plan_schedule_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorPlanScheduleEmptyBinding bind(@NonNull View rootView) {
    // No findViewById runs on this path, so this check is the only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a TextView.
    return new AdapterVisitorPlanScheduleEmptyBinding((TextView) rootView);
  }
}
