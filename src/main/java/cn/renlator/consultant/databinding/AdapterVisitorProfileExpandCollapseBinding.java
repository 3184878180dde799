/*
 * Wraps a layout whose ConstraintLayout root holds a single IconFontTextView, exposing both once
 * bind has confirmed that the child exists.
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

import com.ralrato.baselib.widget.IconFontTextView;

public final class AdapterVisitorProfileExpandCollapseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView tvExpandCollapse;

  private AdapterVisitorProfileExpandCollapseBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView tvExpandCollapse) {
    this.rootView = rootView;
    this.tvExpandCollapse = tvExpandCollapse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorProfileExpandCollapseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorProfileExpandCollapseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root, not parent; when
    // attaching, parent receives the root through addView.
    View root = inflater.inflate(R.layout.adapter_visitor_profile_expand_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorProfileExpandCollapseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Only one id is required, so the error path can only ever name tv_expand_collapse.
      id = R.id.tv_expand_collapse;
      IconFontTextView tvExpandCollapse = rootView.findViewById(id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; for any other root type the cast fails with
      // ClassCastException.
      return new AdapterVisitorProfileExpandCollapseBinding((ConstraintLayout) rootView,
          tvExpandCollapse);
    }
    // getResourceName expands the int id into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
