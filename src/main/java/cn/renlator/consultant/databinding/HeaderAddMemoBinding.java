package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Binding for header_add_memo, with a LinearLayout root and two required TextViews.
 */
public final class HeaderAddMemoBinding implements ViewBinding {
@NonNull
private final android.widget.LinearLayout rootView;

public final android.widget.TextView tvAddMemo;
public final android.widget.TextView tvMemoSuggest;

private HeaderAddMemoBinding(android.widget.LinearLayout rootView, android.widget.TextView tvAddMemo,
        android.widget.TextView tvMemoSuggest) {
    this.rootView = rootView;
    this.tvAddMemo = tvAddMemo;
    this.tvMemoSuggest = tvMemoSuggest;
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
public static cn.renlator.consultant.databinding.HeaderAddMemoBinding inflate(LayoutInflater inflater) {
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
public static cn.renlator.consultant.databinding.HeaderAddMemoBinding inflate(LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean attachToParent) {
    // The parent is passed only for layout params. The view is added to it just when
    // attachToParent is true, and viewGroup must then be non-null.
    View root = inflater.inflate(R.layout.header_add_memo, viewGroup, false);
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
public static cn.renlator.consultant.databinding.HeaderAddMemoBinding bind(android.view.View root) {
    // Holds the id being checked, so the exception names the first one that is absent.
    int id;
    missingId: {
        id = R.id.tv_add_memo;
        // tv_add_memo is checked before tv_memo_suggest, so if both are missing the error names
        // tv_add_memo.
        android.widget.TextView tvAddMemo = root.findViewById(id);
        if (tvAddMemo == null) {
            break missingId;
        }

        id = R.id.tv_memo_suggest;
        android.widget.TextView tvMemoSuggest = root.findViewById(id);
        if (tvMemoSuggest == null) {
            break missingId;
        }

        // Fails with ClassCastException if root is not a LinearLayout.
        return new cn.renlator.consultant.databinding.HeaderAddMemoBinding((android.widget.LinearLayout) root, tvAddMemo,
            tvMemoSuggest);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
