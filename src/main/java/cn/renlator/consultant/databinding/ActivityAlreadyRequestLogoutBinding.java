/*
 * Holds typed references to the views of the activity_already_request_logout layout: a title bar
 * and three text views under a LinearLayout root. Both inflate overloads end in bind. bind looks
 * each required id up beneath the root in a fixed order, then either builds the holder or throws
 * on the first view it cannot find.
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

public final class ActivityAlreadyRequestLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvLogoutTime;

  @NonNull
  public final TextView tvRecallRequest;

  @NonNull
  public final TextView tvSignOut;

  private ActivityAlreadyRequestLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull View titleBar, @NonNull TextView tvLogoutTime, @NonNull TextView tvRecallRequest,
      @NonNull TextView tvSignOut) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvLogoutTime = tvLogoutTime;
    this.tvRecallRequest = tvRecallRequest;
    this.tvSignOut = tvSignOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlreadyRequestLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to build its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlreadyRequestLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is always done by the explicit addView
    // below, never by the inflater.
    View root = inflater.inflate(R.layout.activity_already_request_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlreadyRequestLogoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break skips the return and falls through to the throw, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_logout_time;
      TextView tvLogoutTime = rootView.findViewById(id);
      if (tvLogoutTime == null) {
        break missingId;
      }

      id = R.id.tv_recall_request;
      TextView tvRecallRequest = rootView.findViewById(id);
      if (tvRecallRequest == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityAlreadyRequestLogoutBinding((LinearLayout) rootView, titleBar,
          tvLogoutTime, tvRecallRequest, tvSignOut);
    }
    // Resolves the numeric id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
