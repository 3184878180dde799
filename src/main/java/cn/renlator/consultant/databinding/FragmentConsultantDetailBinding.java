/*
 * Binds fragment_consultant_detail: a TextView and a FrameLayout that callers fill at runtime,
 * both under a RelativeLayout root. Callers inflate through the two inflate methods or pass an
 * existing tree to bind. bind finds each child once and stores it in a final field. A missing
 * child stops binding with an exception naming its id.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class FragmentConsultantDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChoose;

  /**
   * This is a plain FrameLayout; any content in it is added by callers after binding.
   */
  @NonNull
  public final FrameLayout webviewContainer;

  private FragmentConsultantDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvChoose, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.tvChoose = tvChoose;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_consultant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultantDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // tv_choose is checked before webview_container. If both are missing, the error names
    // tv_choose because the block exits at the first null.
    missingId: {
      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if another root type is passed to
      // bind.
      return new FragmentConsultantDetailBinding((RelativeLayout) rootView, tvChoose,
          webviewContainer);
    }
    // Converts the failing id to its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
