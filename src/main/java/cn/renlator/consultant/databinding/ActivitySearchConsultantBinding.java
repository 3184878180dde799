/*
 * Binds the activity_search_consultant layout: a RelativeLayout root with twelve children kept as
 * final fields. These are two EditTexts, one NestedScrollView, three TagFlowLayouts and six
 * TextViews. inflate builds the view tree and forwards it to bind, and bind can also be handed a
 * tree inflated elsewhere. bind looks the twelve children up one by one and returns a binding only
 * when all are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchConsultantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEnName;

  @NonNull
  public final EditText etRealName;

  /**
   * Despite the rv prefix this field is a NestedScrollView, not a RecyclerView; the view under
   * rv_data in this layout must be that class.
   */
  @NonNull
  public final NestedScrollView rvData;

  /**
   * TagFlowLayout is a library view rather than an android.widget class; the three tag-flow fields
   * are still found and null-checked the same way as the platform views.
   */
  @NonNull
  public final TagFlowLayout tagFlowArea;

  @NonNull
  public final TagFlowLayout tagFlowCert;

  @NonNull
  public final TagFlowLayout tagFlowTherapies;

  @NonNull
  public final TextView tvChoose;

  /**
   * tvTitle1 to tvTitle5 come from ids tv_title_1 to tv_title_5; the digit after the underscore
   * becomes the end of the field name.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  /**
   * Six of the twelve arguments are TextViews, so they must stay in field order; swapping two
   * would compile and mix up the titles.
   */
  private ActivitySearchConsultantBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etEnName, @NonNull EditText etRealName, @NonNull NestedScrollView rvData,
      @NonNull TagFlowLayout tagFlowArea, @NonNull TagFlowLayout tagFlowCert,
      @NonNull TagFlowLayout tagFlowTherapies, @NonNull TextView tvChoose,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5) {
    this.rootView = rootView;
    this.etEnName = etEnName;
    this.etRealName = etRealName;
    this.rvData = rvData;
    this.tagFlowArea = tagFlowArea;
    this.tagFlowCert = tagFlowCert;
    this.tagFlowTherapies = tagFlowTherapies;
    this.tvChoose = tvChoose;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_consultant, parent, false);
    // A true flag requires a non-null parent; the parent given to inflate otherwise only shapes
    // the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchConsultantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.et_en_name;
      EditText etEnName = rootView.findViewById(id);
      if (etEnName == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      // R.id.rv_data is also looked up as a RecyclerView by the search result binding; here the
      // assignment casts to NestedScrollView, so a RecyclerView under this id would throw
      // ClassCastException.
      id = R.id.rv_data;
      NestedScrollView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tag_flow_area;
      TagFlowLayout tagFlowArea = rootView.findViewById(id);
      if (tagFlowArea == null) {
        break missingId;
      }

      id = R.id.tag_flow_cert;
      TagFlowLayout tagFlowCert = rootView.findViewById(id);
      if (tagFlowCert == null) {
        break missingId;
      }

      id = R.id.tag_flow_therapies;
      TagFlowLayout tagFlowTherapies = rootView.findViewById(id);
      if (tagFlowTherapies == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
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

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Twelfth and last lookup; a missing tv_title_5 is reported only if all eleven earlier views
      // were found.
      id = R.id.tv_title_5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      return new ActivitySearchConsultantBinding((RelativeLayout) rootView, etEnName, etRealName,
          rvData, tagFlowArea, tagFlowCert, tagFlowTherapies, tvChoose, tvTitle1, tvTitle2, tvTitle3,
          tvTitle4, tvTitle5);
    }
    // For example, if et_real_name is missing, id still holds R.id.et_real_name when the block
    // breaks, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
