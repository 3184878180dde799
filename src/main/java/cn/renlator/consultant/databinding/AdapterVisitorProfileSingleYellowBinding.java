/*
 * Binds the adapter_visitor_profile_single_yellow layout, whose root must be a RenlatorUIBaseItem.
 * Both inflate overloads route the new view through bind, which checks for null and casts. No
 * child view is searched, so bind accepts any RenlatorUIBaseItem, whatever layout it came from.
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
 * Same shape as the plain single-item binding, with the root RenlatorUIBaseItem also exposed as
 * itemView.
 */
public final class AdapterVisitorProfileSingleYellowBinding implements ViewBinding {
  @NonNull
  private final RenlatorUIBaseItem rootView;

  @NonNull
  public final RenlatorUIBaseItem itemView;

  private AdapterVisitorProfileSingleYellowBinding(@NonNull RenlatorUIBaseItem rootView,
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
  public static AdapterVisitorProfileSingleYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorProfileSingleYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only contributes layout params. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_visitor_profile_single_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorProfileSingleYellowBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RenlatorUIBaseItem.
    RenlatorUIBaseItem itemView = (RenlatorUIBaseItem) rootView;

    // rootView and itemView receive the same object, so getRoot() and itemView can be used
    // interchangeably.
    return new AdapterVisitorProfileSingleYellowBinding((RenlatorUIBaseItem) rootView, itemView);
  }
}
