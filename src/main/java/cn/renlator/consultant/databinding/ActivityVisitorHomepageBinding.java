/*
 * Binds the activity_visitor_homepage layout to a ConstraintLayout root, a divider, a Material
 * TabLayout and a ViewPager2. inflate inflates the layout and gives its root to bind, which
 * callers can also use on a tree they already have. bind finds each of the three children in order
 * and either returns a binding with every field set or throws naming the first missing one.
 * Connecting the tabs to the pager is left to whoever uses the binding.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.renlator.consultant.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityVisitorHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with id divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout navigationTab;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * navigationTab and vpContent have distinct types, so a mix-up in this positional call would
   * fail to compile, while divider accepts any View.
   */
  private ActivityVisitorHomepageBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TabLayout navigationTab, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.navigationTab = navigationTab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's root rather than the parent, which bind requires; layout params
    // still come from the parent.
    View root = inflater.inflate(R.layout.activity_visitor_homepage, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorHomepageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Checked in order divider, navigation_tab, vp_content; a miss at navigation_tab ends the
    // search before vp_content is looked up.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.navigation_tab;
      TabLayout navigationTab = rootView.findViewById(id);
      if (navigationTab == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; a different root type throws ClassCastException.
      return new ActivityVisitorHomepageBinding((ConstraintLayout) rootView, divider, navigationTab,
          vpContent);
    }
    // id names the view that was not found, in readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
