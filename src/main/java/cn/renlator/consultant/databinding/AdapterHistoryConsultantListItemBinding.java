/*
 * Binds the three required views of a history consultant list item: a photo ImageView and two name
 * text views. inflate builds the item from its layout and delegates to bind. bind finds each view
 * by ID under the root and either returns a complete binding or throws a NullPointerException
 * naming the first ID it could not find.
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

public final class AdapterHistoryConsultantListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvZhName;

  private AdapterHistoryConsultantListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView tvEnName, @NonNull TextView tvZhName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvEnName = tvEnName;
    this.tvZhName = tvZhName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryConsultantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryConsultantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned root as the item itself. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_history_consultant_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryConsultantListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If iv_photo is found but tv_en_name is not, id holds tv_en_name at the break. The exception
    // therefore names that view, and tv_zh_name is never checked.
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

      id = R.id.tv_zh_name;
      TextView tvZhName = rootView.findViewById(id);
      if (tvZhName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new AdapterHistoryConsultantListItemBinding((ConstraintLayout) rootView, ivPhoto,
          tvEnName, tvZhName);
    }
    // The resource name of the missing ID is joined to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
