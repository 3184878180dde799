/*
 * Binds fragment_consulting_services_list, exposing a TextView and two RecyclerViews under a
 * ConstraintLayout root. The inflate methods create the tree and pass it to bind. bind resolves
 * the three children in a fixed order and builds the binding only when all are present. Callers
 * then use the fields and getRoot without further lookups.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class FragmentConsultingServicesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, so only TextView methods are available through this field, whatever the id
   * suggests.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final RecyclerView rvTag;

  private FragmentConsultingServicesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBuy, @NonNull RecyclerView rvPlanList, @NonNull RecyclerView rvTag) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.rvPlanList = rvPlanList;
    this.rvTag = rvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultingServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultingServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below; when attachToParent is true, parent has to be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_consulting_services_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultingServicesListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The three lookups run in the order btn_buy, rv_plan_list, rv_tag. If rv_tag is the only one
    // absent, the first two succeed and the third breaks out with id set to rv_tag.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.rv_plan_list;
      // The assignment's type is checked at runtime, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of counting as missing.
      RecyclerView rvPlanList = rootView.findViewById(id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type fails the cast.
      return new FragmentConsultingServicesListBinding((ConstraintLayout) rootView, btnBuy,
          rvPlanList, rvTag);
    }
    // Only the first missing id reaches the message, so one run may not reveal every absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
