/*
 * Binds the adapter_my_profile_bottom layout, holding its ConstraintLayout root, three TextViews
 * and one IconFontTextView found by id. inflate reads the layout without attaching it, optionally
 * adds it by hand, and hands the root to bind; bind searches the children in field order and
 * either returns a binding with all four or throws naming the first id it could not find.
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

import com.ralrato.baselib.widget.IconFontTextView;

public final class AdapterMyProfileBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final IconFontTextView tvRightArrow;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValue;

  private AdapterMyProfileBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull IconFontTextView tvRightArrow, @NonNull TextView tvStatus,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRightArrow = tvRightArrow;
    this.tvStatus = tvStatus;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyProfileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyProfileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false yields the layout root with params suited to parent; when
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_my_profile_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyProfileBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a layout missing only tv_status passes the first two lookups, breaks with id set to
    // R.id.tv_status, and throws with that id's resource name.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right_arrow;
      // findViewById is generic, so a view with this id that is not an IconFontTextView fails here
      // with ClassCastException rather than returning null.
      IconFontTextView tvRightArrow = rootView.findViewById(id);
      if (tvRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new AdapterMyProfileBottomBinding((ConstraintLayout) rootView, tvName, tvRightArrow,
          tvStatus, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
