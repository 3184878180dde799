/*
 * Binds the adapter_more_visitor_test layout, whose root is a ConstraintLayout and which exposes
 * no child views; both inflate overloads end in bind, which only null-checks and casts that root.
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

public final class AdapterMoreVisitorTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterMoreVisitorTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreVisitorTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreVisitorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and with attachToRoot false the call returns the
    // layout root itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_more_visitor_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreVisitorTestBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, a null root is rejected here instead, since the annotation
    // alone does not stop it at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterMoreVisitorTestBinding((ConstraintLayout) rootView);
  }
}
