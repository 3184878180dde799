/*
 * Binds the view_stub_visitor_unpaid layout, whose root is a LinearLayout, to a typed holder that
 * keeps only that root because no child views are looked up by ID. Callers either inflate the
 * layout through this class or wrap a view that is already inflated with bind.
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

public final class ViewStubVisitorUnpaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewStubVisitorUnpaidBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubVisitorUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container whose layout params it could apply to the new
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubVisitorUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // so the returned view is the layout root rather than the parent. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_stub_visitor_unpaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubVisitorUnpaidBinding bind(@NonNull View rootView) {
    // The null check fails fast with the parameter name in the message, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new ViewStubVisitorUnpaidBinding((LinearLayout) rootView);
  }
}
