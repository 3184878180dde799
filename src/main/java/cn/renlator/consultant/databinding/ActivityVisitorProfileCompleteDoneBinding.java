/*
 * Holds a ConstraintLayout root together with a state image and two text views from the
 * profile-complete-done layout. inflate creates the view tree, and bind checks that iv_state,
 * tv_desc and tv_view_profile all exist in that order before wrapping them. A missing ID raises
 * NullPointerException naming that ID.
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

public final class ActivityVisitorProfileCompleteDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvViewProfile;

  /**
   * Private; only bind calls it, after the three lookups have returned non-null.
   */
  private ActivityVisitorProfileCompleteDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivState, @NonNull TextView tvDesc, @NonNull TextView tvViewProfile) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvDesc = tvDesc;
    this.tvViewProfile = tvViewProfile;
  }

  /**
   * Typed as ConstraintLayout so callers avoid a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorProfileCompleteDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at parent.addView.
   */
  @NonNull
  public static ActivityVisitorProfileCompleteDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout root, not parent; attaching is
    // optional and done by hand just below.
    View root = inflater.inflate(R.layout.activity_visitor_profile_complete_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorProfileCompleteDoneBinding bind(@NonNull View rootView) {
    int id;
    // On any missing view, id still holds that view's ID. For example, a layout lacking tv_desc
    // exits here with id equal to R.id.tv_desc, and tv_view_profile is not searched.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_view_profile;
      TextView tvViewProfile = rootView.findViewById(id);
      if (tvViewProfile == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityVisitorProfileCompleteDoneBinding((ConstraintLayout) rootView, ivState,
          tvDesc, tvViewProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
