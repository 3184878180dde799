/*
 * Binds the layout_home_tab_item layout, a ConstraintLayout root with two TextViews and one
 * ImageView, tvTabIcon. inflate builds the view and bind resolves the three children in a fixed
 * order before constructing the binding.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class LayoutHomeTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRedDot;

  @NonNull
  public final TextView tvTabContent;

  /**
   * Declared as ImageView, so TextView setters are not available on it.
   */
  @NonNull
  public final ImageView tvTabIcon;

  private LayoutHomeTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRedDot,
      @NonNull TextView tvTabContent, @NonNull ImageView tvTabIcon) {
    this.rootView = rootView;
    this.tvRedDot = tvRedDot;
    this.tvTabContent = tvTabContent;
    this.tvTabIcon = tvTabIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the item root itself is returned.
    View root = inflater.inflate(R.layout.layout_home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is red dot, tab content, tab icon; the first null leaves id set to that view and
    // breaks out.
    missingId: {
      id = R.id.tv_red_dot;
      TextView tvRedDot = rootView.findViewById(id);
      if (tvRedDot == null) {
        break missingId;
      }

      id = R.id.tv_tab_content;
      TextView tvTabContent = rootView.findViewById(id);
      if (tvTabContent == null) {
        break missingId;
      }

      id = R.id.tv_tab_icon;
      ImageView tvTabIcon = rootView.findViewById(id);
      if (tvTabIcon == null) {
        break missingId;
      }

      // Cast fails with ClassCastException for a root that is not a ConstraintLayout.
      return new LayoutHomeTabItemBinding((ConstraintLayout) rootView, tvRedDot, tvTabContent,
          tvTabIcon);
    }
    // Converts id to its resource name, for example one ending in id/tv_tab_icon when only the
    // icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
