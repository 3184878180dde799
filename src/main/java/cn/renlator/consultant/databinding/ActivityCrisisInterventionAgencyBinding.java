/*
 * Binds the activity_crisis_intervention_agency layout, a LinearLayout root holding a RecyclerView
 * and a title bar view, and exposes both as fields. Construction goes only through bind, called
 * directly or from either inflate overload. It fails with a NullPointerException naming the first
 * of rv_data and title_bar_root that is absent, checked in that order.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityCrisisInterventionAgencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Typed as plain View, so any view carrying the title_bar_root id satisfies the lookup and no
   * narrower type is enforced.
   */
  @NonNull
  public final View titleBarRoot;

  private ActivityCrisisInterventionAgencyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvData, @NonNull View titleBarRoot) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.titleBarRoot = titleBarRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrisisInterventionAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrisisInterventionAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_crisis_intervention_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrisisInterventionAgencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.title_bar_root;
      // Because the target type is View, this lookup can fail only by absence, never by
      // ClassCastException.
      View titleBarRoot = rootView.findViewById(id);
      if (titleBarRoot == null) {
        break missingId;
      }

      return new ActivityCrisisInterventionAgencyBinding((LinearLayout) rootView, rvData,
          titleBarRoot);
    }
    // Turns the failing id, rv_data or title_bar_root, into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
