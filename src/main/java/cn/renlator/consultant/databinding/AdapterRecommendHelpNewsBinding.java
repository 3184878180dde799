/*
 * Wraps an adapter_recommend_help_news tree: a ConstraintLayout root holding an IconFontTextView
 * and a title text view. inflate creates the tree and bind finds both children by id, constructing
 * the binding only when both are present and otherwise throwing with the missing id's name.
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

public final class AdapterRecommendHelpNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private AdapterRecommendHelpNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendHelpNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendHelpNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the later addView requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_recommend_help_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendHelpNewsBinding bind(@NonNull View rootView) {
    // id holds the id just tried, so after a break it identifies the view that was absent.
    int id;
    missingId: {
      id = R.id.tv_right;
      // The view with this id must be an IconFontTextView or subclass, or the generic lookup
      // throws ClassCastException at assignment.
      IconFontTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root other than a ConstraintLayout fails with
      // ClassCastException.
      return new AdapterRecommendHelpNewsBinding((ConstraintLayout) rootView, tvRight, tvTitle);
    }
    // For example, a missing tv_title yields a message ending in its package:id/tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
