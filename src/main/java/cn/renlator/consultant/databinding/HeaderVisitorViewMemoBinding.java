package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Binding for header_visitor_view_memo. The layout has no views with ids, so only the root is
 * kept.
 */
public final class HeaderVisitorViewMemoBinding implements ViewBinding {
@NonNull
private final android.widget.LinearLayout rootView;

private HeaderVisitorViewMemoBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
}

@Override
public android.widget.LinearLayout getRoot() {
    return rootView;
}

/**
 * Inflates the view.
 *
 * @param inflater The LayoutInflater used to inflate the view.
 * @return The new instance.
 */
public static cn.renlator.consultant.databinding.HeaderVisitorViewMemoBinding inflate(LayoutInflater inflater) {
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
public static cn.renlator.consultant.databinding.HeaderVisitorViewMemoBinding inflate(LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean attachToParent) {
    // Same attach rule as the other bindings: viewGroup must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.header_visitor_view_memo, viewGroup, false);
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
public static cn.renlator.consultant.databinding.HeaderVisitorViewMemoBinding bind(android.view.View root) {
    // With no child ids to look up, this is the only check made on root. A null root fails here
    // instead of at the cast.
    if (root == null) {
        throw new NullPointerException("rootView");
    }

    // A non-null root of a type other than LinearLayout throws ClassCastException.
    return new cn.renlator.consultant.databinding.HeaderVisitorViewMemoBinding((android.widget.LinearLayout) root);
}

}
