/*
 * Wraps the adapter_visitor_cooperate_consult layout in a typed holder around its ConstraintLayout
 * root, one image view and three text views found inside it. Both inflate overloads end in bind,
 * and bind also accepts a view that was inflated elsewhere. All fields are final, so each holder
 * stays tied to the single view tree it was bound to.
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

public final class AdapterVisitorCooperateConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvZhName;

  private AdapterVisitorCooperateConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView tvEnName, @NonNull TextView tvTag,
      @NonNull TextView tvZhName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvEnName = tvEnName;
    this.tvTag = tvTag;
    this.tvZhName = tvZhName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorCooperateConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorCooperateConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only supplies layout params for the root.
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_visitor_cooperate_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorCooperateConsultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order and stop at the first null, so if tv_tag and tv_zh_name are both
    // absent, the error names tv_tag.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_zh_name;
      TextView tvZhName = rootView.findViewById(id);
      if (tvZhName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view is not a ConstraintLayout, even
      // after all four children were found.
      return new AdapterVisitorCooperateConsultBinding((ConstraintLayout) rootView, ivPhoto,
          tvEnName, tvTag, tvZhName);
    }
    // Reached only by a break, so id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
