/*
 * Binds the adapter_my_profile_center layout to a ConstraintLayout root and four children: three
 * TextViews and one IconFontTextView. Each inflate overload ends in bind, which looks the children
 * up once, in the order the fields are declared, and stops at the first missing one, so a binding
 * only exists when every field is non-null.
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

public final class AdapterMyProfileCenterBinding implements ViewBinding {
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

  private AdapterMyProfileCenterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull IconFontTextView tvRightArrow, @NonNull TextView tvStatus,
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
  public static AdapterMyProfileCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the caller must
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyProfileCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than parent is why attachToRoot is false; the addView below
    // takes the place of attaching.
    View root = inflater.inflate(R.layout.adapter_my_profile_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyProfileCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right_arrow;
      // The assignment casts the found view, so a view of another type under tv_right_arrow throws
      // ClassCastException instead of reaching the null check.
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

      return new AdapterMyProfileCenterBinding((ConstraintLayout) rootView, tvName, tvRightArrow,
          tvStatus, tvValue);
    }
    // Only reached after a break; id then holds the failed lookup, e.g. R.id.tv_value when the
    // first three were found, and getResourceName makes it readable as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
