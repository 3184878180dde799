/*
 * Binds a notification header: a ConstraintLayout root with one tvOpen TextView. Inflation creates
 * the root and passes it to bind. bind finds tv_open among the root's descendants and either
 * builds the holder or throws a NullPointerException whose message names the missing ID.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Generated class from res/layout/adapter_header_notification.xml.
 */
public final class AdapterHeaderNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOpen;

    private AdapterHeaderNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvOpen) {
        this.rootView = rootView;
        this.tvOpen = tvOpen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHeaderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHeaderNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params while attach is false. The addView below attaches the
        // root only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_header_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHeaderNotificationBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up, so after a break getResourceName can turn it into a
        // readable name.
        int id;
        missingId: {
            id = R.id.tv_open;
            TextView tvOpen = rootView.findViewById(id);
            if (tvOpen == null) {
                break missingId;
            }

            // This line runs only when tvOpen is non-null. The root must also be a
            // ConstraintLayout, or the cast throws.
            return new AdapterHeaderNotificationBinding((ConstraintLayout) rootView, tvOpen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
