/*
 * Binds R.layout.fragment_visitor_talk, whose CoordinatorLayout root holds two ViewStubs, a
 * TabLayout and a ViewPager. inflate builds the tree, and bind finds the four children by id in
 * field order and passes them with the root to the private constructor. A missing child makes bind
 * throw a NullPointerException naming the first absent id, so a returned binding has every field
 * set.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.renlator.consultant.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentVisitorTalkBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * headerView and scheduleViewStub hold the stubs, not inflated content. Once a stub is
     * inflated it leaves the hierarchy, so the field then refers to a detached view.
     */
    @NonNull
    public final ViewStub headerView;

    @NonNull
    public final ViewStub scheduleViewStub;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private FragmentVisitorTalkBinding(@NonNull CoordinatorLayout rootView,
                                       @NonNull ViewStub headerView, @NonNull ViewStub scheduleViewStub,
                                       @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.scheduleViewStub = scheduleViewStub;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisitorTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVisitorTalkBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false means parent only provides layout params. Attaching happens through addView when
        // asked, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_visitor_talk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisitorTalkBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // A null from any lookup breaks to the throw. For example, with tab_layout and view_pager
        // both absent, the search stops at tab_layout and only that id is reported.
        missingId:
        {
            id = R.id.header_view;
            ViewStub headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.schedule_view_stub;
            ViewStub scheduleViewStub = rootView.findViewById(id);
            if (scheduleViewStub == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a CoordinatorLayout root; any other root type throws a
            // ClassCastException.
            return new FragmentVisitorTalkBinding((CoordinatorLayout) rootView, headerView,
                    scheduleViewStub, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
