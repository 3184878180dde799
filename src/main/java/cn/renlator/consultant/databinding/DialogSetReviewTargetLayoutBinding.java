/*
 * Connects the dialog_set_review_target_layout layout: a LinearLayout root holding four TextViews,
 * tv_review_item1 to tv_review_item4. inflate creates the tree and passes it to bind. bind looks
 * the four items up by ID and throws a NullPointerException naming the first one it cannot find.
 * Because every field is final and checked, a returned binding never holds a null view.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class DialogSetReviewTargetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReviewItem1;

  @NonNull
  public final TextView tvReviewItem2;

  @NonNull
  public final TextView tvReviewItem3;

  @NonNull
  public final TextView tvReviewItem4;

  private DialogSetReviewTargetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReviewItem1, @NonNull TextView tvReviewItem2,
      @NonNull TextView tvReviewItem3, @NonNull TextView tvReviewItem4) {
    this.rootView = rootView;
    this.tvReviewItem1 = tvReviewItem1;
    this.tvReviewItem2 = tvReviewItem2;
    this.tvReviewItem3 = tvReviewItem3;
    this.tvReviewItem4 = tvReviewItem4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetReviewTargetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetReviewTargetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the explicit addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_review_target_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetReviewTargetLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Items are checked in order 1 to 4, and the first null ends the block. For example, with
    // items 2 and 4 both absent, id still holds tv_review_item2 when the exception is built.
    missingId: {
      id = R.id.tv_review_item1;
      TextView tvReviewItem1 = rootView.findViewById(id);
      if (tvReviewItem1 == null) {
        break missingId;
      }

      id = R.id.tv_review_item2;
      TextView tvReviewItem2 = rootView.findViewById(id);
      if (tvReviewItem2 == null) {
        break missingId;
      }

      id = R.id.tv_review_item3;
      TextView tvReviewItem3 = rootView.findViewById(id);
      if (tvReviewItem3 == null) {
        break missingId;
      }

      id = R.id.tv_review_item4;
      TextView tvReviewItem4 = rootView.findViewById(id);
      if (tvReviewItem4 == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all four lookups pass; a different root
      // type throws ClassCastException here.
      return new DialogSetReviewTargetLayoutBinding((LinearLayout) rootView, tvReviewItem1,
          tvReviewItem2, tvReviewItem3, tvReviewItem4);
    }
    // getResourceName maps the integer ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
