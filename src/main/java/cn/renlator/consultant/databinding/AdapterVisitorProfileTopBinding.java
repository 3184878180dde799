/*
 * Gives typed access to the adapter_visitor_profile_top layout, whose root must be a
 * RenlatorUIBaseItem. The one-argument inflate delegates with no parent and no attach. The
 * three-argument inflate inflates the layout and optionally adds it to the parent. Both finish in
 * bind, which rejects a null view and casts it.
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
 * The root view and itemView refer to one RenlatorUIBaseItem; no children are looked up.
 */
public final class AdapterVisitorProfileTopBinding implements ViewBinding {
  @NonNull
  private final RenlatorUIBaseItem rootView;

  @NonNull
  public final RenlatorUIBaseItem itemView;

  private AdapterVisitorProfileTopBinding(@NonNull RenlatorUIBaseItem rootView,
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
  public static AdapterVisitorProfileTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams. A caller
    // adding this view to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_visitor_profile_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorProfileTopBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with message rootView instead of failing in the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RenlatorUIBaseItem.
    RenlatorUIBaseItem itemView = (RenlatorUIBaseItem) rootView;

    return new AdapterVisitorProfileTopBinding((RenlatorUIBaseItem) rootView, itemView);
  }
}
