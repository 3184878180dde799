/*
 * Connects the footer_visitor_profile_register_time layout: a ConstraintLayout root with one
 * TextView, tv_register_time. inflate builds the tree and passes the root to bind. bind finds the
 * text view by ID and returns a binding holding both views, or throws naming tv_register_time when
 * it is missing.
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

public final class FooterVisitorProfileRegisterTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRegisterTime;

  private FooterVisitorProfileRegisterTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRegisterTime) {
    this.rootView = rootView;
    this.tvRegisterTime = tvRegisterTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterVisitorProfileRegisterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterVisitorProfileRegisterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching follows below and fails on
    // a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_visitor_profile_register_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterVisitorProfileRegisterTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A single lookup: a null result exits the block with id still set to tv_register_time.
    missingId: {
      id = R.id.tv_register_time;
      TextView tvRegisterTime = rootView.findViewById(id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      return new FooterVisitorProfileRegisterTimeBinding((ConstraintLayout) rootView,
          tvRegisterTime);
    }
    // getResourceName converts the integer ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
