/*
 * Wraps an adapter_recommand_plan_consult tree, exposing a LinearLayout container and three text
 * views beneath a ConstraintLayout root. inflate creates the views and delegates to bind. bind
 * finds each child by id, one after another, and builds the binding only when all four exist. A
 * missing child ends the search and raises a NullPointerException carrying that child's resource
 * name. The fields are final, so a binding always points at the tree it was built from.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterRecommandPlanConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView tvFirstBuyTag;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private AdapterRecommandPlanConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull TextView tvFirstBuyTag,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.tvFirstBuyTag = tvFirstBuyTag;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommandPlanConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommandPlanConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_recommand_plan_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommandPlanConsultBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so the error path after the block can name the view that
    // was absent.
    int id;
    missingId: {
      // findViewById searches the root and its descendants and returns null when nothing has this
      // id, which is the only condition that triggers the break.
      id = R.id.linear_container;
      LinearLayout linearContainer = rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.tv_first_buy_tag;
      TextView tvFirstBuyTag = rootView.findViewById(id);
      if (tvFirstBuyTag == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterRecommandPlanConsultBinding((ConstraintLayout) rootView, linearContainer,
          tvFirstBuyTag, tvTitle1, tvTitle2);
    }
    // The message uses the resource name, for example package:id/tv_title_2 when that view is the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
