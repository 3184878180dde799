/*
 * Binds activity_custom_service to a holder of one ImageView and two TextViews. inflate builds the
 * tree and hands it to bind, which finds each child by id in a fixed order and fails fast on the
 * first absent one. Every public field is therefore non-null once an instance exists.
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

public final class ActivityCustomServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSavePic;

  private ActivityCustomServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCode, @NonNull TextView tvReason, @NonNull TextView tvSavePic) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.tvReason = tvReason;
    this.tvSavePic = tvSavePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call below attaches the root, not the inflater, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      // Lookups run in this order, so if both tv_reason and tv_save_pic are absent, id still holds
      // R.id.tv_reason when the block is left, and that name is the one reported.
      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      TextView tvSavePic = rootView.findViewById(id);
      if (tvSavePic == null) {
        break missingId;
      }

      return new ActivityCustomServiceBinding((ConstraintLayout) rootView, ivCode, tvReason,
          tvSavePic);
    }
    // getResourceName gives the full "package:type/entry" name, so the message names the layout id
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
