/*
 * Binds the activity_my_consult_plan layout, exposing a bottom FrameLayout, a RecyclerView and a
 * buy TextView under a RelativeLayout root. The inflate overloads inflate the layout and pass it
 * to bind. bind checks the three ids in field order, returns the populated holder when all exist,
 * and otherwise throws NullPointerException naming the first missing id.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityMyConsultPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvBuy;

  /**
   * Private; bind is the only caller and guarantees all three views are non-null.
   */
  private ActivityMyConsultPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottom, @NonNull RecyclerView rvData, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.rvData = rvData;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyConsultPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyConsultPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. The inflater returns the
    // RelativeLayout root unattached.
    View root = inflater.inflate(R.layout.activity_my_consult_plan, parent, false);
    // With true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyConsultPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so the failure path below always reports the lookup that
    // broke out.
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityMyConsultPlanBinding((RelativeLayout) rootView, bottom, rvData, tvBuy);
    }
    // Example: if bottom and rv_data are found but tv_buy is not, id equals R.id.tv_buy and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
