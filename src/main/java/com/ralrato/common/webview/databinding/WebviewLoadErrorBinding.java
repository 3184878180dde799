/*
 * Binds the web view load error layout: an image view and text views for back, error message and
 * refresh. inflate always ends in bind, which looks up the four views in order and throws naming
 * the first missing one, so a built binding holds them all non-null.
 */
package com.ralrato.common.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrato.common.webview.R;

public final class WebviewLoadErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRefresh;

  private WebviewLoadErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvBack, @NonNull TextView tvError, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvBack = tvBack;
    this.tvError = tvError;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflating with attach set to false; attachToParent true needs
   * a non-null parent.
   */
  @NonNull
  public static WebviewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewLoadErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WebviewLoadErrorBinding((ConstraintLayout) rootView, iv, tvBack, tvError,
          tvRefresh);
    }
    // Reached only through a break; getResourceName makes the numeric ID readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
