/*
 * Binds the activity_welcome_msg layout: a LinearLayout root holding one TextView with id
 * tv_welcome_msg. inflate inflates it detached, optionally adds it to a parent and calls bind.
 * bind returns a binding only if that TextView exists.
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

public final class ActivityWelcomeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWelcomeMsg;

  private ActivityWelcomeMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWelcomeMsg) {
    this.rootView = rootView;
    this.tvWelcomeMsg = tvWelcomeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.activity_welcome_msg, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeMsgBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // With a single lookup, any failure reports tv_welcome_msg.
    missingId: {
      id = R.id.tv_welcome_msg;
      TextView tvWelcomeMsg = (TextView) rootView.findViewById(id);
      if (tvWelcomeMsg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivityWelcomeMsgBinding((LinearLayout) rootView, tvWelcomeMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
