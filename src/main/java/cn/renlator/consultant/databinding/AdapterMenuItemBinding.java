/*
 * Binds a menu item: a plain View used as a red dot, an IconFontTextView icon and a title text.
 * inflate builds the item from adapter_menu_item and calls bind. bind looks the three views up
 * under the root and returns them with the root, or throws naming the first one missing.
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

public final class AdapterMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with ID red_dot satisfies the lookup.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final IconFontTextView tvIcon;

  @NonNull
  public final TextView tvTitle;

  private AdapterMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull View redDot,
      @NonNull IconFontTextView tvIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.redDot = redDot;
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root as the item. A true attachToParent requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.adapter_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order is red_dot, tv_icon, tv_title. If red_dot and tv_title are both absent,
    // only red_dot is reported.
    missingId: {
      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      // A view with this ID that is not an IconFontTextView throws ClassCastException instead of
      // breaking out.
      IconFontTextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new AdapterMenuItemBinding((ConstraintLayout) rootView, redDot, tvIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
