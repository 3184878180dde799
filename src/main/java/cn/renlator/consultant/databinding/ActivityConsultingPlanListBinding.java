/*
 * Gives typed access to the views of the activity_consulting_plan_list layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up nine child views by ID in a fixed order and creates the instance only when every lookup
 * succeeds. All fields are final and set once in the private constructor, so a binding always
 * refers to the tree it was built from, and inflating again gives a separate binding.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.NoScrollViewPager;

public final class ActivityConsultingPlanListBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout conBottomBuy;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearSegment;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvPlanDesc;

  @NonNull
  public final TextView tvSegmentNormal;

  @NonNull
  public final TextView tvSegmentText;

  @NonNull
  public final NoScrollViewPager vp;

  private ActivityConsultingPlanListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout conBottomBuy, @NonNull View divider,
      @NonNull LinearLayout linearSegment, @NonNull TextView tvBuy, @NonNull TextView tvNowPrice,
      @NonNull TextView tvPlanDesc, @NonNull TextView tvSegmentNormal,
      @NonNull TextView tvSegmentText, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.conBottomBuy = conBottomBuy;
    this.divider = divider;
    this.linearSegment = linearSegment;
    this.tvBuy = tvBuy;
    this.tvNowPrice = tvNowPrice;
    this.tvPlanDesc = tvPlanDesc;
    this.tvSegmentNormal = tvSegmentNormal;
    this.tvSegmentText = tvSegmentText;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultingPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are produced for the root. The false flag means
    // the parent is never dereferenced further down.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultingPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches the view. When LayoutInflater attaches, it returns the parent
    // instead of the inflated view. Inflating with false and adding the view by hand keeps the
    // layout's own root available for bind.
    View root = inflater.inflate(R.layout.activity_consulting_plan_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException, so callers
      // that pass true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultingPlanListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was
    // absent, and the error message is built from it.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below. Only a pass in
    // which all nine lookups succeed reaches the return.
    missingId: {
      id = R.id.con_bottom_buy;
      // findViewById searches rootView and all of its descendants. A view found under this ID but
      // of another type fails the assignment with ClassCastException instead of breaking.
      ConstraintLayout conBottomBuy = rootView.findViewById(id);
      if (conBottomBuy == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linear_segment;
      LinearLayout linearSegment = rootView.findViewById(id);
      if (linearSegment == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_desc;
      TextView tvPlanDesc = rootView.findViewById(id);
      if (tvPlanDesc == null) {
        break missingId;
      }

      id = R.id.tv_segment_normal;
      TextView tvSegmentNormal = rootView.findViewById(id);
      if (tvSegmentNormal == null) {
        break missingId;
      }

      id = R.id.tv_segment_text;
      TextView tvSegmentText = rootView.findViewById(id);
      if (tvSegmentText == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root throws
      // ClassCastException here, even after all nine lookups have passed.
      return new ActivityConsultingPlanListBinding((RelativeLayout) rootView, conBottomBuy,
          divider, linearSegment, tvBuy, tvNowPrice, tvPlanDesc, tvSegmentNormal, tvSegmentText,
          vp);
    }
    // Converts the numeric ID into its "package:id/name" form, so the message names the view, for
    // example tv_buy. An unknown ID makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
