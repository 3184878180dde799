/*
 * Wraps the picker layout: a RelativeLayout root holding a FastScroller, a RecyclerView and a
 * no-result TextView. inflate builds the view tree and hands it to bind. bind resolves the three
 * children by ID, stops at the first one missing and reports its resource name. The two list
 * widgets come back as separate references, and bind does not connect the FastScroller to the
 * RecyclerView.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.futuremind.recyclerviewfastscroll.FastScroller;

/**
 * 国家/地点选择
 */
public final class PickerUiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FastScroller fastScroll;

    @NonNull
    public final RecyclerView recyclerCountryPicker;

    @NonNull
    public final TextView tvNoResult;

    /**
     * Reachable only from bind, so all three children are known to be non-null.
     */
    private PickerUiBinding(@NonNull RelativeLayout rootView, @NonNull FastScroller fastScroll,
            @NonNull RecyclerView recyclerCountryPicker, @NonNull TextView tvNoResult) {
        this.rootView = rootView;
        this.fastScroll = fastScroll;
        this.recyclerCountryPicker = recyclerCountryPicker;
        this.tvNoResult = tvNoResult;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only. The root is added to it just when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.picker_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerUiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order fastScroll, recyclerCountryPicker, tvNoResult. If only
        // tvNoResult is missing, id holds R.id.tvNoResult at the break and the message names it.
        missingId: {
            id = R.id.fastScroll;
            FastScroller fastScroll = rootView.findViewById(id);
            if (fastScroll == null) {
                break missingId;
            }

            id = R.id.recyclerCountryPicker;
            RecyclerView recyclerCountryPicker = rootView.findViewById(id);
            if (recyclerCountryPicker == null) {
                break missingId;
            }

            id = R.id.tvNoResult;
            TextView tvNoResult = rootView.findViewById(id);
            if (tvNoResult == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all three
            // lookups have passed.
            return new PickerUiBinding((RelativeLayout) rootView, fastScroll, recyclerCountryPicker,
                    tvNoResult);
        }
        // Reached only through a break, so id is always set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
