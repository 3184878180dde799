/*
 * Binds R.layout.adapter_consult_plan_sku to a holder of one image view and three text views under
 * a ConstraintLayout root. The inflate overloads inflate the layout and give its root to bind,
 * which looks up the four children in a fixed order and builds the holder only when none is
 * missing. Otherwise bind throws a NullPointerException naming the first absent child's resource.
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

public final class AdapterConsultPlanSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvSkuName;

  private AdapterConsultPlanSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoose, @NonNull TextView tvNowPrice, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConsultPlanSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated with no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsultPlanSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects; a given parent supplies
    // layout params and is attached to only when the flag asks.
    View root = inflater.inflate(R.layout.adapter_consult_plan_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsultPlanSkuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // id is assigned before every lookup so the failure path knows which id was not found.
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a ConstraintLayout or this cast throws a
      // ClassCastException.
      return new AdapterConsultPlanSkuBinding((ConstraintLayout) rootView, ivChoose, tvNowPrice,
          tvOriginPrice, tvSkuName);
    }
    // Only the first gap is reported: with tv_now_price and tv_sku_name both missing, the block
    // exits at tv_now_price, so that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
