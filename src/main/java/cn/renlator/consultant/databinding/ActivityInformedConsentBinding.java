/*
 * Binds activity_informed_consent to five typed views under a LinearLayout root: two FrameLayouts,
 * a ConstraintLayout, a TextView and an IconFontTextView. inflate passes the inflated root to
 * bind, which checks bottom, date_con, tv_date, tv_date2 and webview_container in that order. It
 * throws naming the first missing id, so a returned instance has all five set.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class ActivityInformedConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ConstraintLayout dateCon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final IconFontTextView tvDate2;

  /**
   * Holds only the container found under webview_container; this class adds no children to it.
   */
  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityInformedConsentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottom, @NonNull ConstraintLayout dateCon, @NonNull TextView tvDate,
      @NonNull IconFontTextView tvDate2, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.dateCon = dateCon;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformedConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformedConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_informed_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformedConsentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, and a null result breaks out with it. For example, a
    // missing tv_date leaves id as R.id.tv_date and skips tv_date2 and webview_container.
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.date_con;
      ConstraintLayout dateCon = rootView.findViewById(id);
      if (dateCon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      // Unlike tvDate, this view must be an IconFontTextView, or the assignment throws
      // ClassCastException.
      IconFontTextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      return new ActivityInformedConsentBinding((LinearLayout) rootView, bottom, dateCon, tvDate,
          tvDate2, webviewContainer);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
