/*
 * Wraps a layout made of a single TextView and gives typed access to it as both the root and
 * tvTitle. Both inflate overloads end in bind. bind checks the view for null and casts it, so
 * every way in yields the same holder.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Generated class from res/layout/adapter_empty_view.xml.
 */
public final class AdapterEmptyViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * This is the same object as rootView. It is exposed under its own name so callers can set the
     * title text directly.
     */
    @NonNull
    public final TextView tvTitle;

    private AdapterEmptyViewBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the root gets the parent's layout
        // params but is not added. The addView below runs only when asked, and then the parent
        // must not be null.
        View root = inflater.inflate(R.layout.adapter_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEmptyViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the title view itself, so a view that is not a TextView throws
        // ClassCastException here.
        TextView tvTitle = (TextView) rootView;

        return new AdapterEmptyViewBinding((TextView) rootView, tvTitle);
    }
}
