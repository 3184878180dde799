package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Binding for header_home_schedule_alarm_item. container is the same object as rootView, exposed
 * under the layout's own id.
 */
public final class HeaderHomeScheduleAlarmItemBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootView;

/**
 * A ConstraintLayout Group; the views it references are not exposed separately here.
 */
public final androidx.constraintlayout.widget.Group groupRight;
public final com.ralrato.baselib.widget.IconFontTextView ivScheduleIcon;
public final com.ralrato.baselib.widget.IconFontTextView tvRightArrowIcon;
public final android.widget.TextView tvScheduleAction;
public final android.widget.TextView tvScheduleTitle;

public final androidx.constraintlayout.widget.ConstraintLayout container;

/**
 * rootView and container receive the same reference from bind.
 */
private HeaderHomeScheduleAlarmItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
        androidx.constraintlayout.widget.ConstraintLayout container, androidx.constraintlayout.widget.Group groupRight,
        com.ralrato.baselib.widget.IconFontTextView ivScheduleIcon,
        com.ralrato.baselib.widget.IconFontTextView tvRightArrowIcon, android.widget.TextView tvScheduleAction,
        android.widget.TextView tvScheduleTitle) {
    this.rootView = rootView;
    this.container = container;
    this.groupRight = groupRight;
    this.ivScheduleIcon = ivScheduleIcon;
    this.tvRightArrowIcon = tvRightArrowIcon;
    this.tvScheduleAction = tvScheduleAction;
    this.tvScheduleTitle = tvScheduleTitle;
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
public static cn.renlator.consultant.databinding.HeaderHomeScheduleAlarmItemBinding inflate(LayoutInflater inflater) {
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
public static cn.renlator.consultant.databinding.HeaderHomeScheduleAlarmItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards if asked, so the layout params still
    // come from viewGroup.
    View root = inflater.inflate(R.layout.header_home_schedule_alarm_item, viewGroup, false);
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
public static cn.renlator.consultant.databinding.HeaderHomeScheduleAlarmItemBinding bind(android.view.View root) {
    // The root view itself is the container.
    androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) root;

    // Tracks the id under test for the error message after a break.
    int id;
    missingId: {
        id = R.id.group_right;
        androidx.constraintlayout.widget.Group groupRight = root.findViewById(id);
        if (groupRight == null) {
            break missingId;
        }

        id = R.id.iv_schedule_icon;
        com.ralrato.baselib.widget.IconFontTextView ivScheduleIcon = root.findViewById(id);
        if (ivScheduleIcon == null) {
            break missingId;
        }

        id = R.id.tv_right_arrow_icon;
        com.ralrato.baselib.widget.IconFontTextView tvRightArrowIcon = root.findViewById(id);
        if (tvRightArrowIcon == null) {
            break missingId;
        }

        id = R.id.tv_schedule_action;
        android.widget.TextView tvScheduleAction = root.findViewById(id);
        if (tvScheduleAction == null) {
            break missingId;
        }

        id = R.id.tv_schedule_title;
        android.widget.TextView tvScheduleTitle = root.findViewById(id);
        if (tvScheduleTitle == null) {
            break missingId;
        }

        // Casting root again yields the same object as container.
        return new cn.renlator.consultant.databinding.HeaderHomeScheduleAlarmItemBinding((androidx.constraintlayout.widget.ConstraintLayout) root, container, groupRight,
            ivScheduleIcon, tvRightArrowIcon, tvScheduleAction, tvScheduleTitle);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
