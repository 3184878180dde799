/*
 * Wraps the activity_risk_report_intro layout, whose root is a LinearLayout, and exposes two
 * nested LinearLayouts found by id. inflate creates the view tree and hands it to bind. bind
 * either returns a binding holding all three views or throws, naming the first id it could not
 * find.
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

public final class ActivityRiskReportIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayout linearTagList;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ActivityRiskReportIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull LinearLayout linearTagList) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.linearTagList = linearTagList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskReportIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskReportIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_risk_report_intro, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskReportIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.linear_container;
      LinearLayout linearContainer = rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.linear_tag_list;
      LinearLayout linearTagList = rootView.findViewById(id);
      if (linearTagList == null) {
        break missingId;
      }

      // The cast means bind also demands a LinearLayout root; any other root class throws
      // ClassCastException, even after both children were found.
      return new ActivityRiskReportIntroBinding((LinearLayout) rootView, linearContainer,
          linearTagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
