package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Holds the views of the framgent_video_chat_plan layout. Every field is assigned once in the
 * private constructor, and instances come only from bind or inflate.
 */
public final class FramgentVideoChatPlanBinding implements ViewBinding {
@NonNull
private final android.widget.RelativeLayout rootView;

/**
 * Looked up last in bind, so a missing scroll_layout is reported only after the other three ids
 * have been found.
 */
public final androidx.core.widget.NestedScrollView scrollLayout;
@NonNull
public final android.widget.FrameLayout flContainer;
public final android.widget.ImageView ivScrollTop;
public final android.widget.LinearLayout linearPlanList;

/**
 * Private so that every instance passes the null checks in bind first. The parameter order differs
 * from the field order, so callers must match by position.
 */
private FramgentVideoChatPlanBinding(android.widget.RelativeLayout rootView, android.widget.FrameLayout flContainer,
        android.widget.ImageView ivScrollTop, android.widget.LinearLayout linearPlanList,
        androidx.core.widget.NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivScrollTop = ivScrollTop;
    this.linearPlanList = linearPlanList;
    this.scrollLayout = scrollLayout;
}

@Override
public android.widget.RelativeLayout getRoot() {
    return rootView;
}

/**
 * Inflates the view.
 *
 * @param inflater The LayoutInflater used to inflate the view.
 * @return The new instance.
 */
public static cn.renlator.consultant.databinding.FramgentVideoChatPlanBinding inflate(LayoutInflater inflater) {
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
public static cn.renlator.consultant.databinding.FramgentVideoChatPlanBinding inflate(LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then adds the
    // view by hand. A null viewGroup with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.framgent_video_chat_plan, viewGroup, false);
    if (attachToParent) {
        viewGroup.addView(root);
    }
    // bind throws NullPointerException if the inflated layout lacks any required id.
    return bind(root);
}

/**
 * Binds the given root into a new instance of the
 * binding class.
 *
 * @param root The root view.
 * @return The new instance.
 */
public static cn.renlator.consultant.databinding.FramgentVideoChatPlanBinding bind(android.view.View root) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
        id = R.id.fl_container;
        android.widget.FrameLayout flContainer = root.findViewById(id);
        if (flContainer == null) {
            break missingId;
        }

        id = R.id.iv_scroll_top;
        android.widget.ImageView ivScrollTop = root.findViewById(id);
        if (ivScrollTop == null) {
            break missingId;
        }

        id = R.id.linear_plan_list;
        android.widget.LinearLayout linearPlanList = root.findViewById(id);
        if (linearPlanList == null) {
            break missingId;
        }

        id = R.id.scroll_layout;
        androidx.core.widget.NestedScrollView scrollLayout = root.findViewById(id);
        if (scrollLayout == null) {
            break missingId;
        }

        // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
        return new cn.renlator.consultant.databinding.FramgentVideoChatPlanBinding((android.widget.RelativeLayout) root, flContainer, ivScrollTop,
            linearPlanList, scrollLayout);
    }
    // getResourceName needs a valid id; it is always one of the R.id constants set above.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
