/*
 * Binds the adapter_visitor_tag layout: a ConstraintLayout root, an IconFontTextView from the
 * project's widget package, and a plain TextView. inflate builds the view tree and hands it to
 * bind. bind checks that both children exist and then wraps them in an immutable binding whose
 * fields are read directly from then on.
 */
package com.ralrato.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrato.baselib.R;
import com.ralrato.baselib.widget.IconFontTextView;

public final class AdapterVisitorTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView tvEditTag;

  @NonNull
  public final TextView tvVisitorTag;

  private AdapterVisitorTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView tvEditTag, @NonNull TextView tvVisitorTag) {
    this.rootView = rootView;
    this.tvEditTag = tvEditTag;
    this.tvVisitorTag = tvVisitorTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the view is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_visitor_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorTagBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the shared failure lines. id still holds the last ID
    // tried, which is the missing one.
    missingId: {
      id = R.id.tv_edit_tag;
      // findViewById is generic, so the result is cast to IconFontTextView on assignment. A view
      // of another class carrying this ID throws ClassCastException rather than taking the break
      // path.
      IconFontTextView tvEditTag = rootView.findViewById(id);
      if (tvEditTag == null) {
        break missingId;
      }

      id = R.id.tv_visitor_tag;
      TextView tvVisitorTag = rootView.findViewById(id);
      if (tvVisitorTag == null) {
        break missingId;
      }

      return new AdapterVisitorTagBinding((ConstraintLayout) rootView, tvEditTag, tvVisitorTag);
    }
    // Reached only when a lookup returned null. The resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
