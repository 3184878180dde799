/*
 * Binds the adapter_test_footer layout: a ConstraintLayout root holding one required TextView,
 * tvViewResult. inflate creates the view tree and passes it to bind, which resolves the child by
 * id or throws.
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

public final class AdapterTestFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvViewResult;

  private AdapterTestFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvViewResult) {
    this.rootView = rootView;
    this.tvViewResult = tvViewResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTestFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTestFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; when attachToParent is true the view is added
    // below, so a null parent is then not allowed.
    View root = inflater.inflate(R.layout.adapter_test_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTestFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_view_result;
      TextView tvViewResult = rootView.findViewById(id);
      if (tvViewResult == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; a view of another type passed
      // to bind raises ClassCastException here, after the id lookup has already succeeded.
      return new AdapterTestFooterBinding((ConstraintLayout) rootView, tvViewResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
