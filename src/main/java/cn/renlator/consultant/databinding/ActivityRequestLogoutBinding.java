/*
 * Binds the activity_request_logout layout to a RenlatorWebView, an ImageView and two TextViews
 * under a ConstraintLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the four views in field order and stops at the first one that is absent,
 * throwing with that view's resource name. Only a complete set of views reaches the private
 * constructor, so every field is non-null.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.common.webview.view.RenlatorWebView;

/**
 * Holds the views of the activity_request_logout layout, rooted at a ConstraintLayout and
 * including a RenlatorWebView.
 */
public final class ActivityRequestLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view with ID renlator_webview to RenlatorWebView. The layout must declare it as
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RenlatorWebView renlatorWebview;

  @NonNull
  public final ImageView ivAgreePolicy;

  @NonNull
  public final TextView tvAgreePolicy;

  @NonNull
  public final TextView tvLogoutAccount;

  /**
   * The constructor stores the four views after bind has found them; it makes no checks of its
   * own.
   */
  private ActivityRequestLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlatorWebView renlatorWebview, @NonNull ImageView ivAgreePolicy,
      @NonNull TextView tvAgreePolicy, @NonNull TextView tvLogoutAccount) {
    this.rootView = rootView;
    this.renlatorWebview = renlatorWebview;
    this.ivAgreePolicy = ivAgreePolicy;
    this.tvAgreePolicy = tvAgreePolicy;
    this.tvLogoutAccount = tvLogoutAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_request_logout, parent, false);
    // The view is attached by an explicit addView call, so parent must be non-null whenever this
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestLogoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    // The web view is looked up first. If it is missing, the error names renlator_webview and the
    // other three views are never searched.
    missingId: {
      id = R.id.renlator_webview;
      RenlatorWebView renlatorWebview = rootView.findViewById(id);
      if (renlatorWebview == null) {
        break missingId;
      }

      id = R.id.iv_agree_policy;
      ImageView ivAgreePolicy = rootView.findViewById(id);
      if (ivAgreePolicy == null) {
        break missingId;
      }

      id = R.id.tv_agree_policy;
      TextView tvAgreePolicy = rootView.findViewById(id);
      if (tvAgreePolicy == null) {
        break missingId;
      }

      id = R.id.tv_logout_account;
      TextView tvLogoutAccount = rootView.findViewById(id);
      if (tvLogoutAccount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, the type that
      // getRoot returns.
      return new ActivityRequestLogoutBinding((ConstraintLayout) rootView, renlatorWebview,
          ivAgreePolicy, tvAgreePolicy, tvLogoutAccount);
    }
    // id holds the ID from the lookup that failed, and getResourceName turns it into the readable
    // name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
