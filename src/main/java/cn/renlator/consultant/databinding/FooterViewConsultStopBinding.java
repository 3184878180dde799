/*
 * Connects the footer_view_consult_stop layout, which exposes only its ConstraintLayout root, so
 * bind does no ID lookups. inflate builds the tree and hands it to bind.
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

public final class FooterViewConsultStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FooterViewConsultStopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewConsultStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterViewConsultStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching is a separate addView that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.footer_view_consult_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterViewConsultStopBinding bind(@NonNull View rootView) {
    // No findViewById call runs here, so this check is what stops a null root from passing the
    // cast and being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new FooterViewConsultStopBinding((ConstraintLayout) rootView);
  }
}
