/*
 * Gives typed access to a ConstraintLayout root and its four children, two IconFontTextViews and
 * two TextViews, in the layout adapter_visitor_profile_menu_bottom_item. Callers inflate through
 * either inflate overload or bind an existing view. bind checks each child and throws if one is
 * absent, so all four fields are set on any instance.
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

public final class AdapterVisitorProfileMenuBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView redDot;

  @NonNull
  public final IconFontTextView tvIcon;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the only caller is bind, which passes the views in declaration order.
   */
  private AdapterVisitorProfileMenuBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView redDot, @NonNull IconFontTextView tvIcon,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.redDot = redDot;
    this.tvIcon = tvIcon;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorProfileMenuBottomItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorProfileMenuBottomItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_visitor_profile_menu_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorProfileMenuBottomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run red_dot, tv_icon, tv_right_title, tv_title, so a layout with missing views
      // reports the earliest absent id in that order.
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

      id = R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this holder to layouts whose outermost tag is that class.
      return new AdapterVisitorProfileMenuBottomItemBinding((ConstraintLayout) rootView, redDot,
          tvIcon, tvRightTitle, tvTitle);
    }
    // id is only read here after a break, so it names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
