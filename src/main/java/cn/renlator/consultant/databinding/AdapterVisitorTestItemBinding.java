/*
 * Binds a CardView-rooted test item holding a ConstraintLayout container, a cover ImageView and
 * three TextViews: alias, name and suggested time. Both inflate overloads end in bind. bind looks
 * up the five children by id in a fixed order and either returns a binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class AdapterVisitorTestItemBinding implements ViewBinding {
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
  public final TextView tvSuggestTime;

  private AdapterVisitorTestItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivCover, @NonNull TextView tvAlias,
      @NonNull TextView tvName, @NonNull TextView tvSuggestTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivCover = ivCover;
    this.tvAlias = tvAlias;
    this.tvName = tvName;
    this.tvSuggestTime = tvSuggestTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_visitor_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorTestItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.container;
      // findViewById searches rootView and its descendants. Assigning the result to a typed local
      // casts it, so a view with this id but the wrong class throws ClassCastException instead of
      // the missing-view message.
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

      id = R.id.tv_suggestTime;
      TextView tvSuggestTime = rootView.findViewById(id);
      if (tvSuggestTime == null) {
        break missingId;
      }

      // The CardView cast on the root runs only after every child lookup has succeeded.
      return new AdapterVisitorTestItemBinding((CardView) rootView, container, ivCover, tvAlias,
          tvName, tvSuggestTime);
    }
    // Example: container and iv_cover are found but tv_alias is absent. id holds R.id.tv_alias, so
    // the message names tv_alias, and tv_name and tv_suggestTime are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
