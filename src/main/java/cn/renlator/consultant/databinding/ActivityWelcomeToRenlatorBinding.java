/*
 * Holds typed references into the activity_welcome_to_renlator tree: one ImageView and three
 * TextViews. Callers either call inflate, which creates the tree, optionally attaches it to a
 * parent and passes its root to bind, or call bind on a tree they already inflated. bind stops at
 * the first child it cannot find and throws, so every returned instance has all fields set.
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

/**
 * Binds activity_welcome_to_renlator with four required views under a ConstraintLayout root.
 */
public final class ActivityWelcomeToRenlatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvISee;

  private ActivityWelcomeToRenlatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTop, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvISee) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvISee = tvISee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeToRenlatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeToRenlatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root, not the parent;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_welcome_to_renlator, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeToRenlatorBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // The order is iv_top, tv_1, tv_2, tv_i_see. If tv_1 and tv_2 are both absent, id holds
    // R.id.tv_1 at the break and only that name is reported.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_i_see;
      TextView tvISee = (TextView) rootView.findViewById(id);
      if (tvISee == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast.
      return new ActivityWelcomeToRenlatorBinding((ConstraintLayout) rootView, ivTop, tv1, tv2,
          tvISee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
