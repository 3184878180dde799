/*
 * Wraps one adapter_recommend_consultant tree. It exposes fourteen child views: an image, three
 * LinearLayout groups, a TagFlowLayout from an external flow-layout library and nine text views,
 * all under a ConstraintLayout root. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up the children by id in a fixed order and calls the private constructor
 * only when all fourteen are present. The first absent child stops the lookups and produces a
 * NullPointerException naming that id. The fields are final and refer to views inside the bound
 * tree, so they stay valid as long as that tree is used.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class AdapterRecommendConsultantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final LinearLayout linearHelpNum;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout linearYears;

  /**
   * Typed as the library's TagFlowLayout, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvHelpNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvPersonalIntro;

  @NonNull
  public final TextView tvPromiseReplyTime;

  @NonNull
  public final TextView tvYears;

  /**
   * Only stores references; bind calls it after checking each argument, so no field is null.
   */
  private AdapterRecommendConsultantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadImage, @NonNull LinearLayout linearHelpNum,
      @NonNull LinearLayout linearTime, @NonNull LinearLayout linearYears,
      @NonNull TagFlowLayout tagFlow, @NonNull TextView tvChoose, @NonNull TextView tvDetail,
      @NonNull TextView tvEnName, @NonNull TextView tvHelpNum, @NonNull TextView tvName,
      @NonNull TextView tvOnlineStatus, @NonNull TextView tvPersonalIntro,
      @NonNull TextView tvPromiseReplyTime, @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.linearHelpNum = linearHelpNum;
    this.linearTime = linearTime;
    this.linearYears = linearYears;
    this.tagFlow = tagFlow;
    this.tvChoose = tvChoose;
    this.tvDetail = tvDetail;
    this.tvEnName = tvEnName;
    this.tvHelpNum = tvHelpNum;
    this.tvName = tvName;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvPersonalIntro = tvPersonalIntro;
    this.tvPromiseReplyTime = tvPromiseReplyTime;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the inflated tree, the view a caller attaches to a parent or hands to a
    // list holder.
    return rootView;
  }

  @NonNull
  public static AdapterRecommendConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; addView runs only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_recommend_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendConsultantBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path after the labeled block knows which
    // view was absent.
    int id;
    missingId: {
      // Lookups follow a fixed order, and the earliest missing view wins. If linear_time and
      // tv_years are both absent, the message names linear_time because it is checked third of
      // fourteen.
      id = R.id.iv_head_image;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.linear_help_num;
      LinearLayout linearHelpNum = rootView.findViewById(id);
      if (linearHelpNum == null) {
        break missingId;
      }

      id = R.id.linear_time;
      LinearLayout linearTime = rootView.findViewById(id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.linear_years;
      LinearLayout linearYears = rootView.findViewById(id);
      if (linearYears == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      // findViewById is generic, so a view found under this id that is not a TagFlowLayout throws
      // ClassCastException at this assignment rather than taking the missing-id path.
      TagFlowLayout tagFlow = rootView.findViewById(id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_help_num;
      TextView tvHelpNum = rootView.findViewById(id);
      if (tvHelpNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = rootView.findViewById(id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_personal_intro;
      TextView tvPersonalIntro = rootView.findViewById(id);
      if (tvPersonalIntro == null) {
        break missingId;
      }

      id = R.id.tv_promise_reply_time;
      TextView tvPromiseReplyTime = rootView.findViewById(id);
      if (tvPromiseReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = rootView.findViewById(id);
      if (tvYears == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast then throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterRecommendConsultantBinding((ConstraintLayout) rootView, ivHeadImage,
          linearHelpNum, linearTime, linearYears, tagFlow, tvChoose, tvDetail, tvEnName, tvHelpNum,
          tvName, tvOnlineStatus, tvPersonalIntro, tvPromiseReplyTime, tvYears);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
