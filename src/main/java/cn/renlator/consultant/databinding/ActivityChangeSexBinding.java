/*
 * Inflates or wraps the activity_change_sex layout and holds five TextViews found by ID under a
 * ConstraintLayout root. The inflate overloads build the tree and defer to bind. bind checks each
 * lookup before building the binding, so a complete set of views or a NullPointerException naming
 * the missing ID are the only outcomes.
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

public final class ActivityChangeSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvYourSex;

  /**
   * All five view parameters are TextView, so argument order in bind alone decides which field
   * gets which view.
   */
  private ActivityChangeSexBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDone,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvSecret,
      @NonNull TextView tvYourSex) {
    this.rootView = rootView;
    this.tvDone = tvDone;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvSecret = tvSecret;
    this.tvYourSex = tvYourSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the parent, if any, only sets its layout
    // params.
    View root = inflater.inflate(R.layout.activity_change_sex, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSexBinding bind(@NonNull View rootView) {
    int id;
    // Order is tv_done, tv_female, tv_male, tv_secret, tv_your_sex; the first null lookup breaks
    // out with id still set.
    missingId: {
      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_secret;
      TextView tvSecret = rootView.findViewById(id);
      if (tvSecret == null) {
        break missingId;
      }

      id = R.id.tv_your_sex;
      TextView tvYourSex = rootView.findViewById(id);
      if (tvYourSex == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityChangeSexBinding((ConstraintLayout) rootView, tvDone, tvFemale, tvMale,
          tvSecret, tvYourSex);
    }
    // For example, if tv_female and tv_secret are both absent, tv_female is checked first, so its
    // resource name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
