package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Binding for item_consultant_info_card_short_style. It has the same ids and view types as the
 * item-style binding, but a separate layout.
 */
public final class ItemConsultantInfoCardShortStyleBinding implements ViewBinding {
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
 * This is the root view itself and is not looked up by id.
 */
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout clRootView;

/**
 * rootView and clRootView receive the same reference.
 */
private ItemConsultantInfoCardShortStyleBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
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
public static cn.renlator.consultant.databinding.ItemConsultantInfoCardShortStyleBinding inflate(LayoutInflater inflater) {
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
public static cn.renlator.consultant.databinding.ItemConsultantInfoCardShortStyleBinding inflate(LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean attachToParent) {
    // Inflated detached, then added to viewGroup only if attachToParent is true; viewGroup must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_consultant_info_card_short_style, viewGroup, false);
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
public static cn.renlator.consultant.databinding.ItemConsultantInfoCardShortStyleBinding bind(android.view.View root) {
    // The root view itself is clRootView.
    androidx.constraintlayout.widget.ConstraintLayout clRootView = (androidx.constraintlayout.widget.ConstraintLayout) root;

    // id keeps the last id tried, so the message names the first one missing.
    int id;
    missingId: {
        id = R.id.iv_avatar;
        androidx.appcompat.widget.AppCompatImageView ivAvatar = root.findViewById(id);
        if (ivAvatar == null) {
            break missingId;
        }

        // red_dot must exist in this layout too, or bind throws.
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

        // Casts root again, giving the same object as clRootView.
        return new cn.renlator.consultant.databinding.ItemConsultantInfoCardShortStyleBinding((androidx.constraintlayout.widget.ConstraintLayout) root, clRootView,
            ivAvatar, redDot, tvIcon, tvTitle);
    }
    // Only reached by a break, so id is a real R.id constant and its name can be resolved.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
