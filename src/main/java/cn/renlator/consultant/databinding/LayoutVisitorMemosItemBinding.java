/*
 * Wraps layout_visitor_memos_item, a ConstraintLayout root containing an ImageView and two
 * TextViews. bind stores the root twice, once as the private rootView behind getRoot and once as
 * the public clMemosRoot, and looks up the three children by id. The inflate overloads build the
 * tree, optionally attach it, and then delegate to bind.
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

public final class LayoutVisitorMemosItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMemosRoot;

  @NonNull
  public final ImageView iconfontLeft;

  @NonNull
  public final TextView tvMemosContent;

  @NonNull
  public final TextView tvName;

  private LayoutVisitorMemosItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMemosRoot, @NonNull ImageView iconfontLeft,
      @NonNull TextView tvMemosContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clMemosRoot = clMemosRoot;
    this.iconfontLeft = iconfontLeft;
    this.tvMemosContent = tvMemosContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitorMemosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitorMemosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The view is attached
    // afterward only if attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_visitor_memos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitorMemosItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // clMemosRoot is the root view itself, so this cast sets it, not a lookup. A root of another
      // type throws ClassCastException before any child is checked.
      ConstraintLayout clMemosRoot = (ConstraintLayout) rootView;

      // iconfont_left is looked up first; if it is absent, id stays at this value and the
      // exception names it even when the other children are missing too.
      id = R.id.iconfont_left;
      ImageView iconfontLeft = rootView.findViewById(id);
      if (iconfontLeft == null) {
        break missingId;
      }

      id = R.id.tv_memos_content;
      TextView tvMemosContent = rootView.findViewById(id);
      if (tvMemosContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutVisitorMemosItemBinding((ConstraintLayout) rootView, clMemosRoot,
          iconfontLeft, tvMemosContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
