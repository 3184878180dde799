/*
 * Binds the adapter_about_us_footer layout: a ConstraintLayout root holding a CustomLinearMenu
 * with id about_menu. inflate inflates it without attaching, adds it to a parent only on request
 * and calls bind. bind returns the binding, or throws if about_menu is absent.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.CustomLinearMenu;

public final class AdapterAboutUsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomLinearMenu aboutMenu;

  private AdapterAboutUsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomLinearMenu aboutMenu) {
    this.rootView = rootView;
    this.aboutMenu = aboutMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAboutUsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAboutUsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; a supplied parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.adapter_about_us_footer, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAboutUsFooterBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.about_menu;
      // The cast fails with ClassCastException if the view under about_menu is not a
      // CustomLinearMenu.
      CustomLinearMenu aboutMenu = (CustomLinearMenu) rootView.findViewById(id);
      if (aboutMenu == null) {
        break missingId;
      }

      return new AdapterAboutUsFooterBinding((ConstraintLayout) rootView, aboutMenu);
    }
    // Only one lookup exists, so any message from here names about_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
