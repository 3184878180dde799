/*
 * inflate builds the view tree, and bind checks for the single child id wv. It returns a binding
 * whose getRoot is the LinearLayout and whose field holds the view it found, and a missing id ends
 * in NullPointerException.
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

import com.ralrato.common.webview.view.RenlatorWebView;

/**
 * Binds the activity_consult_process_suggest layout: a LinearLayout root holding one RenlatorWebView.
 */
public final class ActivityConsultProcessSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RenlatorWebView wv;

  private ActivityConsultProcessSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull RenlatorWebView wv) {
    this.rootView = rootView;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultProcessSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultProcessSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets parent shape the layout params. addView below
    // attaches only when asked, so attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_consult_process_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultProcessSuggestBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, wv is the only id the error below can name.
    missingId: {
      id = R.id.wv;
      RenlatorWebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityConsultProcessSuggestBinding((LinearLayout) rootView, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
