/*
 * Binds the activity_visitor_intercept layout to a LinearLayout root and two required TextViews,
 * tv_fine and tv_reason. Both inflate overloads inflate the layout and pass its root to bind,
 * which callers may also call on an existing tree. bind either returns a binding with both text
 * views set or throws naming the first id it could not find.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityVisitorInterceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFine;

  @NonNull
  public final TextView tvReason;

  /**
   * tvFine and tvReason are both TextView and passed by position, so swapping them in a call
   * compiles and binds each field to the other view.
   */
  private ActivityVisitorInterceptBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFine,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tvFine = tvFine;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root, which bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_visitor_intercept, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorInterceptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // tv_fine is checked first, so if both views are absent the error names tv_fine.
    missingId: {
      id = R.id.tv_fine;
      TextView tvFine = rootView.findViewById(id);
      if (tvFine == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // Valid only while the layout's root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityVisitorInterceptBinding((LinearLayout) rootView, tvFine, tvReason);
    }
    // Reached only by the break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
