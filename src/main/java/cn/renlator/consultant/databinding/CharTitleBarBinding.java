/*
 * Wraps the char_title_bar layout and exposes only its ConstraintLayout root, with no child
 * references. inflate builds the view and hands it to bind, which checks for null and casts the
 * root.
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

public final class CharTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CharTitleBarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the ConstraintLayout, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.char_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharTitleBarBinding bind(@NonNull View rootView) {
    // No findViewById call runs here that would fail on null first, so this check is the only
    // guard. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new CharTitleBarBinding((ConstraintLayout) rootView);
  }
}
