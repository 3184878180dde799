/*
 * Holds typed references to the six views of the activity_app_upgrade layout, five TextViews and
 * one ConstraintLayout, all found beneath a LinearLayout root. inflate produces the root view and
 * passes it to bind. bind checks the six ids in a fixed order and builds the holder only when
 * every one is found, so no public field is ever null.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * dialogRoot is a view inside the layout and is a different view from the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final TextView tvNegitive;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionName;

  private ActivityAppUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ConstraintLayout dialogRoot, @NonNull TextView tvNegitive,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.desc = desc;
    this.dialogRoot = dialogRoot;
    this.tvNegitive = tvNegitive;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is added by hand only when asked and is
    // passed to bind either way.
    View root = inflater.inflate(R.layout.activity_app_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpgradeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run from desc to tvVersionName; if several views are absent, the earliest one in
    // this order is the one reported.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dialog_root;
      ConstraintLayout dialogRoot = rootView.findViewById(id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.tv_negitive;
      TextView tvNegitive = rootView.findViewById(id);
      if (tvNegitive == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityAppUpgradeBinding((LinearLayout) rootView, desc, dialogRoot, tvNegitive,
          tvPositive, tvTitle, tvVersionName);
    }
    // For example, if only tv_title is absent, id was last set to R.id.tv_title, so its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
