/*
 * Binds the adapter_search_consult_condition_item layout, a ConstraintLayout root holding a
 * TagFlowLayout and a TextView, and keeps both as public final fields. The inflate overloads
 * create the view tree and delegate to bind, which finds each child by id and throws if one is
 * absent, so a binding exists only when both views were found.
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

import com.zhy.view.flowlayout.TagFlowLayout;

public final class AdapterSearchConsultConditionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final TextView tvTag;

  private AdapterSearchConsultConditionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout tagFlow, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tagFlow = tagFlow;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchConsultConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchConsultConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens through
    // addView when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.adapter_search_consult_condition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchConsultConditionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // tag_flow is checked before tv_tag, so a layout lacking both reports tag_flow; id always
      // holds the last id tried when the block is left.
      id = R.id.tag_flow;
      TagFlowLayout tagFlow = rootView.findViewById(id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after both children were found.
      return new AdapterSearchConsultConditionItemBinding((ConstraintLayout) rootView, tagFlow,
          tvTag);
    }
    // Resolves the int id to its package:type/entry resource name so the message shows a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
