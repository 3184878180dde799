package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Binding for item_consultant_info_card, with four required children under a ConstraintLayout
 * root.
 */
public final class ItemConsultantInfoCardBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootView;

@NonNull
public final android.widget.ImageView ivAvatar;
@NonNull
public final android.widget.TextView tvInfo;
@NonNull
public final android.widget.TextView tvLevel;
@NonNull
public final android.widget.TextView tvName;

/**
 * Private, so only bind creates instances, and every argument has passed a null check.
 */
private ItemConsultantInfoCardBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
        android.widget.ImageView ivAvatar, android.widget.TextView tvInfo, android.widget.TextView tvLevel,
        android.widget.TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
}

@Override
public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
}

/**
 * Inflates the view.
 *
 * @param inflater The LayoutInflater used to inflate the view.
 * @return The new instance.
 */
public static cn.renlator.consultant.databinding.ItemConsultantInfoCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflates a view that is added to the {@code viewGroup}.
 *
 * @param inflater The LayoutInflater used to inflate the view.
 * @param viewGroup The view that is used as the parent when inflating.
 * @param attachToParent If true, the view will be attached - otherwise no.
 * @return The new instance.
 */
public static cn.renlator.consultant.databinding.ItemConsultantInfoCardBinding inflate(LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean attachToParent) {
    // Inflates detached and adds to viewGroup only when asked; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_consultant_info_card, viewGroup, false);
    if (attachToParent) {
        viewGroup.addView(root);
    }
    return bind(root);
}

/**
 * Binds the given root into a new instance of the
 * binding class.
 *
 * @param root The root view.
 * @return The new instance.
 */
public static cn.renlator.consultant.databinding.ItemConsultantInfoCardBinding bind(android.view.View root) {
    // Holds the current id so the error message after a break names the missing view.
    int id;
    missingId: {
        // Checks run in the order iv_avatar, tv_info, tv_level, tv_name, and only the first
        // missing one is reported.
        id = R.id.iv_avatar;
        android.widget.ImageView ivAvatar = root.findViewById(id);
        if (ivAvatar == null) {
            break missingId;
        }

        id = R.id.tv_info;
        android.widget.TextView tvInfo = root.findViewById(id);
        if (tvInfo == null) {
            break missingId;
        }

        id = R.id.tv_level;
        android.widget.TextView tvLevel = root.findViewById(id);
        if (tvLevel == null) {
            break missingId;
        }

        id = R.id.tv_name;
        android.widget.TextView tvName = root.findViewById(id);
        if (tvName == null) {
            break missingId;
        }

        // root must be a ConstraintLayout or the cast throws.
        return new cn.renlator.consultant.databinding.ItemConsultantInfoCardBinding((androidx.constraintlayout.widget.ConstraintLayout) root, ivAvatar,
            tvInfo, tvLevel, tvName);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
