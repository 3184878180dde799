/*
 * Wraps the item_network_parameters layout, whose top view is a ConstraintLayout. The layout
 * exposes no child views, so the binding holds only that top view. inflate creates the view tree,
 * and bind checks it and casts it.
 */
package com.ralrato.rtc.trtc_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrato.rtc.trtc_manager.R;

public final class ItemNetworkParametersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemNetworkParametersBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_network_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkParametersBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only failures are a null view, which throws here with the
    // parameter name as its message, and a root of the wrong type at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNetworkParametersBinding((ConstraintLayout) rootView);
  }
}
