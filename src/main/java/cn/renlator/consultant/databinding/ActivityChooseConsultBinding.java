/*
 * Inflates or wraps the activity_choose_consult layout and exposes a LinearLayout and a
 * RecyclerView found by ID under a RelativeLayout root. inflate delegates to bind, which returns a
 * binding only when both views exist and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityChooseConsultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearDot;

  @NonNull
  public final RecyclerView rvData;

  private ActivityChooseConsultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearDot, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.linearDot = linearDot;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_choose_consult, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseConsultBinding bind(@NonNull View rootView) {
    int id;
    // linear_dot is checked before rv_data, so if both are absent, linear_dot is the one reported.
    missingId: {
      id = R.id.linear_dot;
      LinearLayout linearDot = rootView.findViewById(id);
      if (linearDot == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, unlike the LinearLayout roots of
      // other bindings here.
      return new ActivityChooseConsultBinding((RelativeLayout) rootView, linearDot, rvData);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
