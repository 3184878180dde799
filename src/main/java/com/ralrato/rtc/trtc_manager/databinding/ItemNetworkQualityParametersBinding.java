/*
 * Binds the item_network_quality_parameters layout, giving typed access to its two TextViews,
 * tvParameterName and tvParameterResult, under a ConstraintLayout top view. inflate produces the
 * tree and passes it to bind. bind finds both views by id and either returns the binding or
 * throws, naming the missing one.
 */
package com.ralrato.rtc.trtc_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrato.rtc.trtc_manager.R;

public final class ItemNetworkQualityParametersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvParameterName;

  @NonNull
  public final TextView tvParameterResult;

  /**
   * Reached only from bind, once both views have been found.
   */
  private ItemNetworkQualityParametersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvParameterName, @NonNull TextView tvParameterResult) {
    this.rootView = rootView;
    this.tvParameterName = tvParameterName;
    this.tvParameterResult = tvParameterResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkQualityParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkQualityParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_network_quality_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_parameter_name is searched first, so if both ids are absent the error names
   * tv_parameter_name. If only tv_parameter_result is absent, id holds that value instead and the
   * error names it. A top view that is not a ConstraintLayout fails at the cast after both lookups
   * succeed.
   */
  @NonNull
  public static ItemNetworkQualityParametersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_parameter_name;
      TextView tvParameterName = rootView.findViewById(id);
      if (tvParameterName == null) {
        break missingId;
      }

      id = R.id.tv_parameter_result;
      TextView tvParameterResult = rootView.findViewById(id);
      if (tvParameterResult == null) {
        break missingId;
      }

      return new ItemNetworkQualityParametersBinding((ConstraintLayout) rootView, tvParameterName,
          tvParameterResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
