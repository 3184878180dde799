package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Binding for header_todo_view. Its three children are required and never null once constructed.
 */
public final class HeaderTodoViewBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootView;

@NonNull
public final android.widget.ImageView ivState;
@NonNull
public final android.widget.TextView tvState;
@NonNull
public final android.widget.TextView tvStateDesc;

private HeaderTodoViewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
        android.widget.ImageView ivState, android.widget.TextView tvState, android.widget.TextView tvStateDesc) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvState = tvState;
    this.tvStateDesc = tvStateDesc;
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
public static cn.renlator.consultant.databinding.HeaderTodoViewBinding inflate(LayoutInflater inflater) {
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
public static cn.renlator.consultant.databinding.HeaderTodoViewBinding inflate(LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean attachToParent) {
    // Inflated detached, then attached by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.header_todo_view, viewGroup, false);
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
public static cn.renlator.consultant.databinding.HeaderTodoViewBinding bind(android.view.View root) {
    // id ends up holding whichever lookup failed first, in the order iv_state, tv_state,
    // tv_state_desc.
    int id;
    missingId: {
        id = R.id.iv_state;
        android.widget.ImageView ivState = root.findViewById(id);
        if (ivState == null) {
            break missingId;
        }

        id = R.id.tv_state;
        android.widget.TextView tvState = root.findViewById(id);
        if (tvState == null) {
            break missingId;
        }

        id = R.id.tv_state_desc;
        android.widget.TextView tvStateDesc = root.findViewById(id);
        if (tvStateDesc == null) {
            break missingId;
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new cn.renlator.consultant.databinding.HeaderTodoViewBinding((androidx.constraintlayout.widget.ConstraintLayout) root, ivState, tvState,
            tvStateDesc);
    }
    // The message carries the full resource name of the missing id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
