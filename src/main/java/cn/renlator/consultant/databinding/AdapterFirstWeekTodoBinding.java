/*
 * Binds a first-week to-do item: a ConstraintLayout root with an ImageView, an IconFontTextView, a
 * title and a subtitle. bind looks up the four children in a fixed order and stops at the first
 * one that is absent. It turns that child's ID into a NullPointerException message, and builds the
 * holder only when all four are found. Both inflate paths pass the new root to bind, and attach it
 * to a parent only on request.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

/**
 * Generated class from res/layout/adapter_first_week_todo.xml.
 */
public final class AdapterFirstWeekTodoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final IconFontTextView tvRightBack;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private AdapterFirstWeekTodoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDone, @NonNull IconFontTextView tvRightBack,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDone = ivDone;
        this.tvRightBack = tvRightBack;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFirstWeekTodoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFirstWeekTodoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_first_week_todo, parent, false);
        // The inflate call above never attaches the view. If attachToParent is true and parent is
        // null, this addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFirstWeekTodoBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the error path can report which of iv_done,
        // tv_right_back, tv_subtitle or tv_title was the first one missing.
        int id;
        missingId: {
            id = R.id.iv_done;
            ImageView ivDone = rootView.findViewById(id);
            if (ivDone == null) {
                break missingId;
            }

            // This lookup runs only after ivDone is found. If both views are absent, the message
            // names iv_done, because lookup stops at the first failure.
            id = R.id.tv_right_back;
            IconFontTextView tvRightBack = rootView.findViewById(id);
            if (tvRightBack == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Each child is non-null by this point, which matches the @NonNull fields. The root
            // must be a ConstraintLayout, or the cast throws.
            return new AdapterFirstWeekTodoBinding((ConstraintLayout) rootView, ivDone, tvRightBack,
                tvSubtitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
