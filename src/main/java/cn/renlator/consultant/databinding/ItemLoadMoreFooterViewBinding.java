/*
 * Binds the item_load_more_footer_view layout, a ConstraintLayout root with an IconFontTextView
 * and a TextView, both held as final fields. The inflate overloads produce the view and delegate
 * to bind, which finds both children or throws.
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

import com.ralrato.baselib.widget.IconFontTextView;

public final class ItemLoadMoreFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView icLoadMore;

  @NonNull
  public final TextView tvLoadMore;

  private ItemLoadMoreFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView icLoadMore, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.icLoadMore = icLoadMore;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_load_more_footer_view, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreFooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_load_more;
      // The typed lookup casts its result, so a view with this ID of another class fails here with
      // ClassCastException.
      IconFontTextView icLoadMore = rootView.findViewById(id);
      if (icLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new ItemLoadMoreFooterViewBinding((ConstraintLayout) rootView, icLoadMore, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
