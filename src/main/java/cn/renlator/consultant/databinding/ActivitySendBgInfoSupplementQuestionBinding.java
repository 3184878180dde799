/*
 * Binds the activity_send_bg_info_supplement_question layout: a ConstraintLayout root with an
 * ImageView, a RecyclerView, a NestedScrollView and a TextView. Both inflate overloads end in
 * bind, which looks the four children up in that order and only then builds the instance. The
 * first absent id ends the search and is named in a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivitySendBgInfoSupplementQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvShare;

  private ActivitySendBgInfoSupplementQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull RecyclerView rvData, @NonNull NestedScrollView scroll,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rvData = rvData;
    this.scroll = scroll;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendBgInfoSupplementQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must place it in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendBgInfoSupplementQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params; the tree is not attached by this call.
    View root = inflater.inflate(R.layout.activity_send_bg_info_supplement_question, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendBgInfoSupplementQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so scroll may sit at any depth
      // below the root, including around rv_data.
      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySendBgInfoSupplementQuestionBinding((ConstraintLayout) rootView, ivCover,
          rvData, scroll, tvShare);
    }
    // If rv_data is absent, the ImageView already found is discarded, scroll and tv_share are
    // never looked up, and the message names rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
