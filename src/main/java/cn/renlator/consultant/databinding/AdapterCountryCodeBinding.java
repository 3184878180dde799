/*
 * Binds the adapter_country_code row, which shows a country name and code with a divider under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind casts the root, finds
 * the three children in order and throws with the name of the first one missing. The constrain
 * field is the root itself, not a separate child.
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

public final class AdapterCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  private AdapterCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrain, @NonNull View divider, @NonNull TextView tvCountryCode,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.constrain = constrain;
    this.divider = divider;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the inflated root; it is attached afterwards if
   * requested.
   */
  @NonNull
  public static AdapterCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and it then requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCountryCodeBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after an early exit it identifies the missing view.
    int id;
    missingId: {
      // Casting first means a wrong root type raises ClassCastException before any missing child
      // is reported.
      ConstraintLayout constrain = (ConstraintLayout) rootView;

      // Typed as plain View, so any view type with the divider ID satisfies this lookup.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      return new AdapterCountryCodeBinding((ConstraintLayout) rootView, constrain, divider,
          tvCountryCode, tvCountryName);
    }
    // Converts the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
