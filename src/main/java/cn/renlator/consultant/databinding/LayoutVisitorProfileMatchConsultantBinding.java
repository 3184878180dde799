/*
 * Wraps layout_visitor_profile_match_consultant, a layout whose root is a single ImageView. bind
 * does no lookups: the root and ivConsultantMatchRight are the same view. The inflate overloads
 * just create that view, optionally attach it, and hand it to bind.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class LayoutVisitorProfileMatchConsultantBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivConsultantMatchRight;

  private LayoutVisitorProfileMatchConsultantBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivConsultantMatchRight) {
    this.rootView = rootView;
    this.ivConsultantMatchRight = ivConsultantMatchRight;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitorProfileMatchConsultantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitorProfileMatchConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_visitor_profile_match_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitorProfileMatchConsultantBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only way bind reports a bad input:
    // a null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageView throws ClassCastException here.
    ImageView ivConsultantMatchRight = (ImageView) rootView;

    return new LayoutVisitorProfileMatchConsultantBinding((ImageView) rootView,
        ivConsultantMatchRight);
  }
}
