package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Binding for item_consultant_info_card_item_style. clRootView and rootView are the same view.
 */
public final class ItemConsultantInfoCardItemStyleBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootView;

@NonNull
public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
@NonNull
public final com.ralrato.baselib.widget.IconFontTextView redDot;
@NonNull
public final com.ralrato.baselib.widget.IconFontTextView tvIcon;
@NonNull
public final android.widget.TextView tvTitle;

/**
 * Set to the root itself by bind, not found by lookup, so it can never be missing.
 */
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout clRootView;

/**
 * bind passes the same reference for rootView and clRootView.
 */
private ItemConsultantInfoCardItemStyleBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
        androidx.constraintlayout.widget.ConstraintLayout clRootView,
        androidx.appcompat.widget.AppCompatImageView ivAvatar, com.ralrato.baselib.widget.IconFontTextView redDot,
        com.ralrato.baselib.widget.IconFontTextView tvIcon, android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.ivAvatar = ivAvatar;
    this.redDot = redDot;
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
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
public static cn.renlator.consultant.databinding.ItemConsultantInfoCardItemStyleBinding inflate(LayoutInflater inflater) {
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
public static cn.renlator.consultant.databinding.ItemConsultantInfoCardItemStyleBinding inflate(LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean attachToParent) {
    // viewGroup must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_consultant_info_card_item_style, viewGroup, false);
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
public static cn.renlator.consultant.databinding.ItemConsultantInfoCardItemStyleBinding bind(android.view.View root) {
    // The root view itself is clRootView.
    androidx.constraintlayout.widget.ConstraintLayout clRootView = (androidx.constraintlayout.widget.ConstraintLayout) root;

    // After a break, id names the first absent view: iv_avatar, red_dot, tv_icon, then tv_title.
    int id;
    missingId: {
        id = R.id.iv_avatar;
        androidx.appcompat.widget.AppCompatImageView ivAvatar = root.findViewById(id);
        if (ivAvatar == null) {
            break missingId;
        }

        // red_dot is required like the others; a layout variant without it makes bind throw.
        id = R.id.red_dot;
        com.ralrato.baselib.widget.IconFontTextView redDot = root.findViewById(id);
        if (redDot == null) {
            break missingId;
        }

        id = R.id.tv_icon;
        com.ralrato.baselib.widget.IconFontTextView tvIcon = root.findViewById(id);
        if (tvIcon == null) {
            break missingId;
        }

        id = R.id.tv_title;
        android.widget.TextView tvTitle = root.findViewById(id);
        if (tvTitle == null) {
            break missingId;
        }

        // This second cast of root gives the same object already held in clRootView.
        return new cn.renlator.consultant.databinding.ItemConsultantInfoCardItemStyleBinding((androidx.constraintlayout.widget.ConstraintLayout) root, clRootView,
            ivAvatar, redDot, tvIcon, tvTitle);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
