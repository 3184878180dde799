/*
 * Wraps a tag view: a LinearLayout root holding an IconFontTextView icon and a title TextView.
 * inflate creates the tree and bind resolves both children by ID, throwing with the missing
 * child's resource name if either is absent.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class TagViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IconFontTextView tvIcon;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so an instance always holds both children.
     */
    private TagViewBinding(@NonNull LinearLayout rootView, @NonNull IconFontTextView tvIcon,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvIcon = tvIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the root is added to parent only when requested, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout.tag_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The icon is checked before the title. If tv_icon is missing, the title lookup never runs
        // and id holds R.id.tv_icon.
        missingId: {
            id = R.id.tv_icon;
            IconFontTextView tvIcon = rootView.findViewById(id);
            if (tvIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout raises ClassCastException.
            return new TagViewBinding((LinearLayout) rootView, tvIcon, tvTitle);
        }
        // The message uses the full resource name rather than the integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
