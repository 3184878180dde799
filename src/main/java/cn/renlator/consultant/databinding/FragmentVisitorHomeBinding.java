/*
 * Binds R.layout.fragment_visitor_home, whose root is a SmartRefreshLayout holding a
 * VisitorHomeRefreshHeader and a RecyclerView. inflate produces the tree, and bind finds the
 * header and the list by id. The refresh layout is the root itself, so refreshLayout and getRoot
 * return the same object. A missing header or list makes bind throw a NullPointerException that
 * names the id.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.VisitorHomeRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVisitorHomeBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final VisitorHomeRefreshHeader refreshHeader;

    /**
     * Same instance as rootView; bind fills both from the one root view.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvData;

    private FragmentVisitorHomeBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull VisitorHomeRefreshHeader refreshHeader,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData) {
        this.rootView = rootView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisitorHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVisitorHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so parent only shapes the layout params.
        // addView below attaches when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_visitor_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisitorHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.refresh_header;
            VisitorHomeRefreshHeader refreshHeader = rootView.findViewById(id);
            if (refreshHeader == null) {
                break missingId;
            }

            // No lookup here: the root view is the refresh layout, so it is cast instead of
            // searched, and id still holds refresh_header. A root of any other type fails with a
            // ClassCastException.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rv_data;
            RecyclerView rvData = rootView.findViewById(id);
            if (rvData == null) {
                break missingId;
            }

            return new FragmentVisitorHomeBinding((SmartRefreshLayout) rootView, refreshHeader,
                    refreshLayout, rvData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
