/*
 * Binds the adapter_menu_item_top layout: red-dot and icon IconFontTextViews, status and title
 * text views, and the root ConstraintLayout exposed again as conRoot. inflate builds the tree and
 * hands the root to bind. bind casts it, looks up the four child views in a fixed order, and
 * returns them all, or throws naming the first missing ID.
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

public final class AdapterMenuItemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, giving public access to the root layout besides getRoot.
   */
  @NonNull
  public final ConstraintLayout conRoot;

  /**
   * Must be an IconFontTextView, so a view of another class with this ID fails with
   * ClassCastException.
   */
  @NonNull
  public final IconFontTextView redDot;

  @NonNull
  public final IconFontTextView tvIcon;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private AdapterMenuItemTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRoot, @NonNull IconFontTextView redDot,
      @NonNull IconFontTextView tvIcon, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conRoot = conRoot;
    this.redDot = redDot;
    this.tvIcon = tvIcon;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root as the item. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.adapter_menu_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuItemTopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    ConstraintLayout conRoot = (ConstraintLayout) rootView;

    // The root cast runs before any lookup, so a wrong root type throws ClassCastException before
    // a missing view could be reported.
    int id;
    // Checked in the order red_dot, tv_icon, tv_status, tv_title. If red_dot is absent, the block
    // exits at once and the other three are never looked up.
    missingId: {
      id = R.id.red_dot;
      IconFontTextView redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      IconFontTextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and conRoot are passed as the same object.
      return new AdapterMenuItemTopBinding((ConstraintLayout) rootView, conRoot, redDot, tvIcon,
          tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
