/*
 * Wraps a footer whose whole layout is one TextView and exposes it only as the root, with no
 * separate child fields. The inflate overloads create the view and pass it to bind, which rejects
 * null and casts the view to TextView.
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
 * Generated class from res/layout/adapter_footer_contact_custom_service.xml.
 */
public final class AdapterFooterContactCustomServiceBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private AdapterFooterContactCustomServiceBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFooterContactCustomServiceBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFooterContactCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes its layout params from the parent, while attaching is left to the addView
        // below. That call runs only when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_footer_contact_custom_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFooterContactCustomServiceBinding bind(@NonNull View rootView) {
        // A null view throws a NullPointerException that names rootView. A root that is not a
        // TextView throws ClassCastException at the cast that follows.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdapterFooterContactCustomServiceBinding((TextView) rootView);
    }
}
