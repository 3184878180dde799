/*
 * Exposes the RecyclerView and the TabLayout of the activity_show_consultant_detail_history layout
 * as typed final fields. inflate builds the tree and delegates to bind. bind looks up rv_history,
 * then tab_layout, and builds the binding only if both are found. A missing view ends bind with a
 * NullPointerException that names it, and getRoot returns the ConstraintLayout root.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityShowConsultantDetailHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * TabLayout comes from the Material Components library; the layout must use that class for
   * tab_layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  private ActivityShowConsultantDetailHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHistory, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowConsultantDetailHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowConsultantDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; attaching, if requested, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_consultant_detail_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowConsultantDetailHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the return and lands on the throw after this block.
    missingId: {
      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityShowConsultantDetailHistoryBinding((ConstraintLayout) rootView, rvHistory,
          tabLayout);
    }
    // If both views are missing, only rv_history is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
