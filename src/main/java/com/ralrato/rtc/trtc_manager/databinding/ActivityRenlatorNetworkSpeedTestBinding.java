/*
 * Builds a typed holder for the activity_renlator_network_speed_test layout, so callers reach its
 * fourteen named child views through fields instead of repeated id lookups. Either inflate
 * overload turns the layout resource into a view tree and passes the top view to bind. bind
 * resolves every child by id and fails fast when one is absent. The constructor is private, so
 * fields are filled only through bind; they are final, and getRoot returns the same top view typed
 * as LinearLayoutCompat.
 */
package com.ralrato.rtc.trtc_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrato.baselib.widget.RenlatorTitleBar;
import com.ralrato.baselib.widget.IconFontTextView;
import com.ralrato.rtc.trtc_manager.R;

public final class ActivityRenlatorNetworkSpeedTestBinding implements ViewBinding {
  /**
   * Top view of the layout; kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout conChecking;

  @NonNull
  public final ConstraintLayout conNetworkSummary;

  @NonNull
  public final ConstraintLayout conResult;

  @NonNull
  public final IconFontTextView icNetworkQuality;

  @NonNull
  public final ImageView ivCircleProgress;

  @NonNull
  public final LinearLayout linearNetworkParameters;

  @NonNull
  public final RenlatorTitleBar titleBar2;

  @NonNull
  public final TextView tvNetworkDesc;

  @NonNull
  public final TextView tvNetworkQuality;

  @NonNull
  public final TextView tvNetworkSuggestion;

  @NonNull
  public final TextView tvNetworkType;

  @NonNull
  public final TextView tvNetworkType2;

  @NonNull
  public final TextView tvTestFailure;

  @NonNull
  public final TextView tvTesting;

  /**
   * Receives views that bind has already checked against null; code outside the class cannot build
   * an instance from arbitrary views.
   */
  private ActivityRenlatorNetworkSpeedTestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout conChecking, @NonNull ConstraintLayout conNetworkSummary,
      @NonNull ConstraintLayout conResult, @NonNull IconFontTextView icNetworkQuality,
      @NonNull ImageView ivCircleProgress, @NonNull LinearLayout linearNetworkParameters,
      @NonNull RenlatorTitleBar titleBar2, @NonNull TextView tvNetworkDesc,
      @NonNull TextView tvNetworkQuality, @NonNull TextView tvNetworkSuggestion,
      @NonNull TextView tvNetworkType, @NonNull TextView tvNetworkType2,
      @NonNull TextView tvTestFailure, @NonNull TextView tvTesting) {
    this.rootView = rootView;
    this.conChecking = conChecking;
    this.conNetworkSummary = conNetworkSummary;
    this.conResult = conResult;
    this.icNetworkQuality = icNetworkQuality;
    this.ivCircleProgress = ivCircleProgress;
    this.linearNetworkParameters = linearNetworkParameters;
    this.titleBar2 = titleBar2;
    this.tvNetworkDesc = tvNetworkDesc;
    this.tvNetworkQuality = tvNetworkQuality;
    this.tvNetworkSuggestion = tvNetworkSuggestion;
    this.tvNetworkType = tvNetworkType;
    this.tvNetworkType2 = tvNetworkType2;
    this.tvTestFailure = tvTestFailure;
    this.tvTesting = tvTesting;
  }

  /**
   * Returns the view that was passed to bind, which for the inflate overloads is the layout's
   * inflated top view.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's top element are not turned into
   * layout params.
   */
  @NonNull
  public static ActivityRenlatorNetworkSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityRenlatorNetworkSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type from the XML attributes without adding the view yet.
    View root = inflater.inflate(R.layout.activity_renlator_network_speed_test, parent, false);
    // Attaching happens here, not inside inflate, so root stays the layout's own top view rather
    // than the parent that an attaching inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order, con_checking through tv_testing, with findViewById,
   * which searches rootView and its descendants. For example, if con_checking resolves but
   * con_network_summary does not, id still holds R.id.con_network_summary at the break, the
   * exception names that entry, and the later ids are never looked up.
   */
  @NonNull
  public static ActivityRenlatorNetworkSpeedTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.con_checking;
      ConstraintLayout conChecking = rootView.findViewById(id);
      if (conChecking == null) {
        break missingId;
      }

      id = R.id.con_network_summary;
      ConstraintLayout conNetworkSummary = rootView.findViewById(id);
      if (conNetworkSummary == null) {
        break missingId;
      }

      id = R.id.con_result;
      ConstraintLayout conResult = rootView.findViewById(id);
      if (conResult == null) {
        break missingId;
      }

      id = R.id.ic_network_quality;
      IconFontTextView icNetworkQuality = rootView.findViewById(id);
      if (icNetworkQuality == null) {
        break missingId;
      }

      id = R.id.iv_circle_progress;
      ImageView ivCircleProgress = rootView.findViewById(id);
      if (ivCircleProgress == null) {
        break missingId;
      }

      id = R.id.linear_network_parameters;
      LinearLayout linearNetworkParameters = rootView.findViewById(id);
      if (linearNetworkParameters == null) {
        break missingId;
      }

      id = R.id.title_bar_2;
      RenlatorTitleBar titleBar2 = rootView.findViewById(id);
      if (titleBar2 == null) {
        break missingId;
      }

      id = R.id.tv_network_desc;
      TextView tvNetworkDesc = rootView.findViewById(id);
      if (tvNetworkDesc == null) {
        break missingId;
      }

      id = R.id.tv_network_quality;
      TextView tvNetworkQuality = rootView.findViewById(id);
      if (tvNetworkQuality == null) {
        break missingId;
      }

      id = R.id.tv_network_suggestion;
      TextView tvNetworkSuggestion = rootView.findViewById(id);
      if (tvNetworkSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_network_type;
      TextView tvNetworkType = rootView.findViewById(id);
      if (tvNetworkType == null) {
        break missingId;
      }

      id = R.id.tv_network_type_2;
      TextView tvNetworkType2 = rootView.findViewById(id);
      if (tvNetworkType2 == null) {
        break missingId;
      }

      id = R.id.tv_test_failure;
      TextView tvTestFailure = rootView.findViewById(id);
      if (tvTestFailure == null) {
        break missingId;
      }

      id = R.id.tv_testing;
      TextView tvTesting = rootView.findViewById(id);
      if (tvTesting == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat; any other root type
      // throws a ClassCastException here.
      return new ActivityRenlatorNetworkSpeedTestBinding((LinearLayoutCompat) rootView, conChecking,
          conNetworkSummary, conResult, icNetworkQuality, ivCircleProgress, linearNetworkParameters,
          titleBar2, tvNetworkDesc, tvNetworkQuality, tvNetworkSuggestion, tvNetworkType,
          tvNetworkType2, tvTestFailure, tvTesting);
    }
    // getResourceName gives the full package:type/entry form, so the message names the absent
    // entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
