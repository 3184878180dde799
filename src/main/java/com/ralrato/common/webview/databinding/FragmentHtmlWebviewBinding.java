/*
 * Binds the HTML web view fragment layout: a frame layout, a progress bar, a send text view and a
 * bottom ConstraintLayout. inflate always goes through bind, which checks the four views in order
 * and throws naming the first missing one, so a built binding never holds a null view.
 */
package com.ralrato.common.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrato.common.webview.R;

public final class FragmentHtmlWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ConstraintLayout viewStubBottom;

  /**
   * Private, so only bind creates instances, after all four lookups succeed.
   */
  private FragmentHtmlWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ProgressBar progressbar,
      @NonNull TextView tvSend, @NonNull ConstraintLayout viewStubBottom) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.progressbar = progressbar;
    this.tvSend = tvSend;
    this.viewStubBottom = viewStubBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtmlWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflating with attach set to false; attachToParent true needs
   * a non-null parent.
   */
  @NonNull
  public static FragmentHtmlWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_html_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtmlWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first view not found and later
    // views are not searched.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_stub_bottom;
      ConstraintLayout viewStubBottom = rootView.findViewById(id);
      if (viewStubBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentHtmlWebviewBinding((ConstraintLayout) rootView, frameLayout, progressbar,
          tvSend, viewStubBottom);
    }
    // getResourceName turns the numeric ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
