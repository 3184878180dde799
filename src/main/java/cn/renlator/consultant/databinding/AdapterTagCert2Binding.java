/*
 * Binds the adapter_tag_cert2 layout, a ConstraintLayout holding tvCertNo and tvTag TextViews, as
 * a ViewBinding. inflate builds the tree and hands it to bind, which looks up tv_cert_no and then
 * tv_tag by id and throws naming the first one not found, so a binding only exists with both views
 * set.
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

public final class AdapterTagCert2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCertNo;

  @NonNull
  public final TextView tvTag;

  private AdapterTagCert2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCertNo,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvCertNo = tvCertNo;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTagCert2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTagCert2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation while addView attaches the view, only
    // when attachToParent is true and only with a non-null parent.
    View root = inflater.inflate(R.layout.adapter_tag_cert2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTagCert2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // tv_cert_no is checked first, so if both views are absent the message names tv_cert_no
      // rather than tv_tag.
      id = R.id.tv_cert_no;
      TextView tvCertNo = rootView.findViewById(id);
      if (tvCertNo == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdapterTagCert2Binding((ConstraintLayout) rootView, tvCertNo, tvTag);
    }
    // Turns the int id left in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
