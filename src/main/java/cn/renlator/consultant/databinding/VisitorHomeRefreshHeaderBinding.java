/*
 * Binds the visitor_home_refresh_header layout, whose root is a ConstraintLayout, to a holder that
 * keeps only the root view. Either inflate a fresh copy through inflate, or wrap an existing tree
 * with bind; both paths end in the private constructor.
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

public final class VisitorHomeRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private VisitorHomeRefreshHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorHomeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root receives no layout params from a container because none is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorHomeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the header root itself. If attachToParent is
    // true, the root is added afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.visitor_home_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorHomeRefreshHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects a null view explicitly, so the failure names the parameter instead of surfacing at
      // the cast.
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    return new VisitorHomeRefreshHeaderBinding((ConstraintLayout) rootView);
  }
}
