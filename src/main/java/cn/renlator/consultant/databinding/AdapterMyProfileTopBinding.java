/*
 * Binds the adapter_my_profile_top layout, keeping its ConstraintLayout root and four child views,
 * three TextViews and one IconFontTextView, in final fields. The inflate overloads produce the
 * root and delegate to bind, which resolves children one by one in a fixed order and throws with
 * the resource name of the first id not found, so a returned binding never has a null field.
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

public final class AdapterMyProfileTopBinding implements ViewBinding {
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

  private AdapterMyProfileTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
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
  public static AdapterMyProfileTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent; attaching happens
    // below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_my_profile_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyProfileTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with tv_name and tv_right_arrow present but tv_status absent, the break leaves id
    // at R.id.tv_status, skipping the tv_value lookup.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right_arrow;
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

      return new AdapterMyProfileTopBinding((ConstraintLayout) rootView, tvName, tvRightArrow,
          tvStatus, tvValue);
    }
    // Converts the failed id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
