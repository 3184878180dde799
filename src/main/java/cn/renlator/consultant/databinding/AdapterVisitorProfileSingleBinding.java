/*
 * Wraps a layout whose root is a RenlatorUIBaseItem and gives typed access to that one view as
 * both the root and itemView. Callers can inflate the layout through either inflate overload, and
 * both end in bind. They can also pass an already inflated view straight to bind.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.RenlatorUIBaseItem;

public final class AdapterVisitorProfileSingleBinding implements ViewBinding {
  @NonNull
  private final RenlatorUIBaseItem rootView;

  @NonNull
  public final RenlatorUIBaseItem itemView;

  private AdapterVisitorProfileSingleBinding(@NonNull RenlatorUIBaseItem rootView,
      @NonNull RenlatorUIBaseItem itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RenlatorUIBaseItem getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorProfileSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorProfileSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attaching. The parent only supplies
    // layout params, and the add happens by hand below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_visitor_profile_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorProfileSingleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RenlatorUIBaseItem.
    RenlatorUIBaseItem itemView = (RenlatorUIBaseItem) rootView;

    return new AdapterVisitorProfileSingleBinding((RenlatorUIBaseItem) rootView, itemView);
  }
}
