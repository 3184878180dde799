/*
 * Binds the activity_critical_screening_question layout, a RelativeLayout root, and exposes eleven
 * of its views: a bottom LinearLayout, two Groups, a CustomRecyclerView, paired left and right
 * icon and text views, and three more TextViews. Both inflate overloads feed bind, which checks
 * the eleven ids in a fixed order. bind throws a NullPointerException naming the first id not
 * found. The fields are final and set once, so a binding holds views from exactly one inflated
 * tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.CustomRecyclerView;
import com.ralrato.baselib.widget.IconFontTextView;

public final class ActivityCriticalScreeningQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  /**
   * Setting a Group's visibility applies it to every view the Group references in its
   * ConstraintLayout.
   */
  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  /**
   * Declared with the CustomRecyclerView type, so the view under rv_data must be that class or a
   * subclass. A plain RecyclerView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView rvData;

  @NonNull
  public final IconFontTextView tvLeft;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final IconFontTextView tvRight;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvViewResult;

  /**
   * Parameter order must match the call in bind exactly. TextView and IconFontTextView parameters
   * sit side by side, so a swap among same-typed ones would compile but bind the wrong views.
   */
  private ActivityCriticalScreeningQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull Group groupLeft, @NonNull Group groupRight,
      @NonNull CustomRecyclerView rvData, @NonNull IconFontTextView tvLeft,
      @NonNull TextView tvLeftText, @NonNull TextView tvNum, @NonNull IconFontTextView tvRight,
      @NonNull TextView tvRightText, @NonNull TextView tvSize, @NonNull TextView tvViewResult) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.rvData = rvData;
    this.tvLeft = tvLeft;
    this.tvLeftText = tvLeftText;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvRightText = tvRightText;
    this.tvSize = tvSize;
    this.tvViewResult = tvViewResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCriticalScreeningQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCriticalScreeningQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind to cast. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_critical_screening_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run bottom, group_left, group_right and rv_data, then the left, num, right, size and
   * view_result views. Example: if tv_num is missing, the six lookups before it have succeeded and
   * the exception names tv_num.
   */
  @NonNull
  public static ActivityCriticalScreeningQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.group_left;
      Group groupLeft = rootView.findViewById(id);
      if (groupLeft == null) {
        break missingId;
      }

      id = R.id.group_right;
      Group groupRight = rootView.findViewById(id);
      if (groupRight == null) {
        break missingId;
      }

      id = R.id.rv_data;
      CustomRecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_left;
      // tv_left and tv_right are typed as IconFontTextView, unlike their _text partners, so those
      // two ids must be on views of that type.
      IconFontTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      IconFontTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_view_result;
      TextView tvViewResult = rootView.findViewById(id);
      if (tvViewResult == null) {
        break missingId;
      }

      // The RelativeLayout cast matches the layout root. A root of another type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityCriticalScreeningQuestionBinding((RelativeLayout) rootView, bottom,
          groupLeft, groupRight, rvData, tvLeft, tvLeftText, tvNum, tvRight, tvRightText, tvSize,
          tvViewResult);
    }
    // id still holds the first id that failed, so only that one appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
