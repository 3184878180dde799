/*
 * Binds the adapter_visitor_profile_center layout without looking up any child views. Both inflate
 * overloads end in bind, which checks for null and then casts the root.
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

/**
 * The layout root is a RenlatorUIBaseItem, exposed both as the root and as itemView, which are one
 * object.
 */
public final class AdapterVisitorProfileCenterBinding implements ViewBinding {
  @NonNull
  private final RenlatorUIBaseItem rootView;

  @NonNull
  public final RenlatorUIBaseItem itemView;

  /**
   * Both arguments always receive the same view from bind.
   */
  private AdapterVisitorProfileCenterBinding(@NonNull RenlatorUIBaseItem rootView,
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
  public static AdapterVisitorProfileCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorProfileCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below attaches instead and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_visitor_profile_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorProfileCenterBinding bind(@NonNull View rootView) {
    // No findViewById runs on this path, so this check is the only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; the cast fails unless the layout root is a RenlatorUIBaseItem.
    RenlatorUIBaseItem itemView = (RenlatorUIBaseItem) rootView;

    return new AdapterVisitorProfileCenterBinding((RenlatorUIBaseItem) rootView, itemView);
  }
}
