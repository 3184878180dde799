/*
 * Binds the activity_tip layout so its three TextViews can be reached as fields. inflate hands the
 * inflated root to bind, which checks tv_desc_title, tv_ok and tv_second_title in that order. bind
 * builds the object only when all three exist. A missing view throws a NullPointerException
 * carrying its resource name, and getRoot returns the ConstraintLayout root.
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

public final class ActivityTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescTitle;

  /**
   * Typed as TextView, so the layout element for tv_ok must be a TextView or a subclass.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSecondTitle;

  private ActivityTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDescTitle,
      @NonNull TextView tvOk, @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.tvDescTitle = tvDescTitle;
    this.tvOk = tvOk;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null result jumps past the constructor call to the throw after this block.
    missingId: {
      id = R.id.tv_desc_title;
      TextView tvDescTitle = rootView.findViewById(id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      return new ActivityTipBinding((ConstraintLayout) rootView, tvDescTitle, tvOk, tvSecondTitle);
    }
    // Example: if tv_ok is absent, tv_desc_title passes, id is left at tv_ok, and its full
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
