/*
 * Gives typed access to the three views of the adapter_consultant_manual layout: an icon, a
 * description and a title inside a ConstraintLayout root. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by ID, fails fast if one is missing, and then
 * fixes the references in final fields.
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

public final class AdapterConsultantManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView icon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private AdapterConsultantManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView icon, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact ConstraintLayout that bind received, so it is the view to hand to a parent
   * or a list holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root has no parent layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static AdapterConsultantManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsultantManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and the view is added by hand
    // afterwards; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_consultant_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsultantManualBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so an early exit from the labeled block reports the first
    // missing view in icon, tv_desc, tv_title order; with tv_desc absent, the message names
    // tv_desc.
    int id;
    missingId: {
      id = R.id.icon;
      IconFontTextView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout,
      // even if all three children were found.
      return new AdapterConsultantManualBinding((ConstraintLayout) rootView, icon, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
