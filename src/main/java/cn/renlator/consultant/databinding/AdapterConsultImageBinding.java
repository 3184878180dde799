/*
 * Wraps R.layout.adapter_consult_image, whose root is itself the single image view exposed as
 * ivImg. Inflation passes that root to bind, which does no child lookups, so a null root is the
 * only failure it checks before casting.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterConsultImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImg;

  private AdapterConsultImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConsultImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the image view gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsultImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the image view itself, which bind wraps; a given parent only
    // supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.adapter_consult_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsultImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivImg is the root view, not a found child, so ivImg and getRoot are the same ImageView.
    ImageView ivImg = (ImageView) rootView;

    // A root that is not an ImageView fails at the cast above with a ClassCastException.
    return new AdapterConsultImageBinding((ImageView) rootView, ivImg);
  }
}
