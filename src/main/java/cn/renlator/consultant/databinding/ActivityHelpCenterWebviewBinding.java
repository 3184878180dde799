/*
 * Wraps the activity_help_center_webview layout, which exposes no child views here, so the binding
 * holds only its LinearLayout root. inflate follows the same path as the other bindings, but bind
 * only checks the root for null and casts it.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import java.util.Objects;

public final class ActivityHelpCenterWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityHelpCenterWebviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding without attaching it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_help_center_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is not a LinearLayout. A null root has
    // already failed above with the message "rootView".
    return new ActivityHelpCenterWebviewBinding((LinearLayout) rootView);
  }
}
