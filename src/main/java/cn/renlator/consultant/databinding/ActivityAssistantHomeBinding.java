/*
 * Holds typed references for the activity_assistant_home layout: a TabLayout, a ViewPager and a
 * nested header, all under a CoordinatorLayout root. bind finds header_view first and wraps it in
 * its own AdapterHeaderNotificationBinding, then looks up the tab and pager views. Any absent id
 * ends the search with an exception naming it.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.renlator.consultant.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityAssistantHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding object built from the header_view subtree, stored in place of the view itself.
   */
  @NonNull
  public final AdapterHeaderNotificationBinding headerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAssistantHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdapterHeaderNotificationBinding headerView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assistant_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantHomeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // The order matters for reporting: a missing header_view is named before tab_layout or
    // view_pager are even searched.
    missingId: {
      id = R.id.header_view;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // The header subtree is bound here, before tab_layout is looked up, and the result replaces
      // the raw view in the holder.
      AdapterHeaderNotificationBinding binding_headerView = AdapterHeaderNotificationBinding.bind(headerView);

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the root element to be a CoordinatorLayout.
      return new ActivityAssistantHomeBinding((CoordinatorLayout) rootView, binding_headerView,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
