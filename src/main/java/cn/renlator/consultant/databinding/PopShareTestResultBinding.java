/*
 * Wraps the share popup layout: a FrameLayout root and one LinearLayout child found by the ID
 * linear_share. Both inflate overloads funnel into bind, which fails with the child's resource
 * name if it is absent.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * 分享测试结果弹出框
 */
public final class PopShareTestResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearShare;

  /**
   * Private, so instances come only from bind with a verified child.
   */
  private PopShareTestResultBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearShare) {
    this.rootView = rootView;
    this.linearShare = linearShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based LayoutParams while leaving the
    // add to the flag below. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.pop_share_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareTestResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, any break means linear_share was not found under rootView or on
    // rootView itself.
    missingId: {
      id = R.id.linear_share;
      LinearLayout linearShare = rootView.findViewById(id);
      if (linearShare == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise ClassCastException is thrown.
      return new PopShareTestResultBinding((FrameLayout) rootView, linearShare);
    }
    // The exception text carries the full resource name of linear_share, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
