/*
 * Binding for adapter_visitor_banner_item, whose root is a CardView holding a ConstraintLayout
 * container, a cover ImageView and four TextViews for alias, name, remark and suggested time.
 * inflate builds the tree, and bind resolves all six children by id in declaration order, stopping
 * at the first missing one with a NullPointerException. A holder that bind returns therefore has
 * every field set.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterVisitorBannerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSuggestTime;

  private AdapterVisitorBannerItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivCover, @NonNull TextView tvAlias,
      @NonNull TextView tvName, @NonNull TextView tvRemark, @NonNull TextView tvSuggestTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivCover = ivCover;
    this.tvAlias = tvAlias;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSuggestTime = tvSuggestTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the optional addView below attaches the view and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_visitor_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is looked up like any other child rather than taken from the root, because
      // it is a separate view inside the CardView root.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_alias;
      TextView tvAlias = rootView.findViewById(id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // This id has a camel-case suffix, tv_suggestTime, unlike the snake-case ids above, and the
      // lookup has to use it exactly as declared in the resources.
      id = R.id.tv_suggestTime;
      TextView tvSuggestTime = rootView.findViewById(id);
      if (tvSuggestTime == null) {
        break missingId;
      }

      // The root is cast to CardView here; another root type fails with ClassCastException even
      // after all six lookups have passed.
      return new AdapterVisitorBannerItemBinding((CardView) rootView, container, ivCover, tvAlias,
          tvName, tvRemark, tvSuggestTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
