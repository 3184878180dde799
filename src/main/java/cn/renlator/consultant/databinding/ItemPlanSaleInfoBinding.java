/*
 * Binds the item_plan_sale_info layout, whose ConstraintLayout root is also exposed as
 * conPlanSale, plus five TextViews for plan name, plan info, sale info, price and original price.
 * Inflation goes through bind, which resolves the five text views in a fixed order and fails on
 * the first absent one.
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

public final class ItemPlanSaleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout conPlanSale;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPlanInfo;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleInfo;

  private ItemPlanSaleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conPlanSale, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPlanInfo, @NonNull TextView tvPlanName, @NonNull TextView tvPrice,
      @NonNull TextView tvSaleInfo) {
    this.rootView = rootView;
    this.conPlanSale = conPlanSale;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPlanInfo = tvPlanInfo;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvSaleInfo = tvSaleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanSaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the item root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_plan_sale_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanSaleInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before missing IDs are checked.
      ConstraintLayout conPlanSale = (ConstraintLayout) rootView;

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_info;
      TextView tvPlanInfo = rootView.findViewById(id);
      if (tvPlanInfo == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Last of five checks; reaching the constructor means every lookup returned a non-null view.
      id = R.id.tv_sale_info;
      TextView tvSaleInfo = rootView.findViewById(id);
      if (tvSaleInfo == null) {
        break missingId;
      }

      return new ItemPlanSaleInfoBinding((ConstraintLayout) rootView, conPlanSale, tvOriginPrice,
          tvPlanInfo, tvPlanName, tvPrice, tvSaleInfo);
    }
    // id still holds the ID of the failed lookup, for example tv_price when the first three were
    // found, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
