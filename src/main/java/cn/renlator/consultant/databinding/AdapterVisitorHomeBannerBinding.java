/*
 * Gives typed access to the adapter_visitor_home_banner layout, whose root is itself a Banner. No
 * child views are looked up, so bind only checks for null and casts.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.Banner;

public final class AdapterVisitorHomeBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner banner;

  private AdapterVisitorHomeBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_visitor_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorHomeBannerBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no findViewById call runs on this path to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // banner and the root are one object; this cast throws ClassCastException if the layout root
    // is of any other type.
    Banner banner = (Banner) rootView;

    return new AdapterVisitorHomeBannerBinding((Banner) rootView, banner);
  }
}
