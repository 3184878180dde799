/*
 * Binds the adapter_visitor_home_recommend_help_news layout, exposing its ConstraintLayout root, a
 * RecyclerView and a text view. Both inflate overloads end in bind, which finds each child by id
 * and fails fast with the resource name of the first one missing.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterVisitorHomeRecommendHelpNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHelpNews;

  @NonNull
  public final TextView tvMore;

  private AdapterVisitorHomeRecommendHelpNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHelpNews, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvHelpNews = rvHelpNews;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorHomeRecommendHelpNewsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorHomeRecommendHelpNewsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_visitor_home_recommend_help_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorHomeRecommendHelpNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // rv_help_news is checked before tv_more, so if both are absent, the error names rv_help_news.
    missingId: {
      id = R.id.rv_help_news;
      // findViewById searches the root and all of its descendants, so the child may sit at any
      // depth.
      RecyclerView rvHelpNews = rootView.findViewById(id);
      if (rvHelpNews == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children were found.
      return new AdapterVisitorHomeRecommendHelpNewsBinding((ConstraintLayout) rootView, rvHelpNews,
          tvMore);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
