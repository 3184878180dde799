/*
 * Binds the item_view_logout_status layout, a ConstraintLayout root holding one TextView,
 * tvLogoutStatus. inflate builds the view, optionally adds it to a parent, and bind looks up the
 * single child.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ItemViewLogoutStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLogoutStatus;

  private ItemViewLogoutStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLogoutStatus) {
    this.rootView = rootView;
    this.tvLogoutStatus = tvLogoutStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLogoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLogoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root, not the parent, because attach is false here; adding happens
    // below only on request.
    View root = inflater.inflate(R.layout.item_view_logout_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLogoutStatusBinding bind(@NonNull View rootView) {
    int id;
    // With one child, a failed lookup can only leave id as tv_logout_status, so that is the only
    // name the exception can report.
    missingId: {
      id = R.id.tv_logout_status;
      TextView tvLogoutStatus = rootView.findViewById(id);
      if (tvLogoutStatus == null) {
        break missingId;
      }

      // Casting fails for a root that is not a ConstraintLayout.
      return new ItemViewLogoutStatusBinding((ConstraintLayout) rootView, tvLogoutStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
