package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Binding for header_my_profile. All four child views are required and marked NonNull.
 */
public final class HeaderMyProfileBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootView;

@NonNull
public final android.widget.ProgressBar progressBar;
@NonNull
public final android.widget.TextView tvCompleteProfile;
@NonNull
public final android.widget.TextView tvDesc;
@NonNull
public final android.widget.TextView tvProcessText;

/**
 * Reached only from bind after every lookup is non-null, which keeps the NonNull annotations true.
 */
private HeaderMyProfileBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
        android.widget.ProgressBar progressBar, android.widget.TextView tvCompleteProfile,
        android.widget.TextView tvDesc, android.widget.TextView tvProcessText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCompleteProfile = tvCompleteProfile;
    this.tvDesc = tvDesc;
    this.tvProcessText = tvProcessText;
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
public static cn.renlator.consultant.databinding.HeaderMyProfileBinding inflate(LayoutInflater inflater) {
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
public static cn.renlator.consultant.databinding.HeaderMyProfileBinding inflate(LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean attachToParent) {
    // viewGroup may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.header_my_profile, viewGroup, false);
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
public static cn.renlator.consultant.databinding.HeaderMyProfileBinding bind(android.view.View root) {
    // On a failed lookup, id still holds that view's id for the error message.
    int id;
    missingId: {
        // Lookup order decides which id is reported when several are missing: progress_bar,
        // tv_complete_profile, tv_desc, then tv_process_text.
        id = R.id.progress_bar;
        android.widget.ProgressBar progressBar = root.findViewById(id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.tv_complete_profile;
        android.widget.TextView tvCompleteProfile = root.findViewById(id);
        if (tvCompleteProfile == null) {
            break missingId;
        }

        id = R.id.tv_desc;
        android.widget.TextView tvDesc = root.findViewById(id);
        if (tvDesc == null) {
            break missingId;
        }

        id = R.id.tv_process_text;
        android.widget.TextView tvProcessText = root.findViewById(id);
        if (tvProcessText == null) {
            break missingId;
        }

        // Throws ClassCastException if root is not a ConstraintLayout.
        return new cn.renlator.consultant.databinding.HeaderMyProfileBinding((androidx.constraintlayout.widget.ConstraintLayout) root, progressBar, tvCompleteProfile,
            tvDesc, tvProcessText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
