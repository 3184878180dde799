/*
 * Inflates or wraps the activity_change_consultant layout and exposes 21 child views under a
 * LinearLayout root. The children are two ConstraintLayouts plus one more typed ConstraintLayout,
 * one EditText, four ImageViews, a RecyclerView and twelve TextViews. inflate builds the tree and
 * passes its root to bind. bind resolves every child by ID in a fixed order and only then calls
 * the private constructor, so every public field is non-null once a binding exists. A missing view
 * stops bind with a NullPointerException that names the first absent ID.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityChangeConsultantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constrainComment;

  @NonNull
  public final ConstraintLayout constraintNoConsultant;

  /**
   * The only EditText in this binding; every other text field is a read-only TextView.
   */
  @NonNull
  public final EditText etReason;

  /**
   * iv2 to iv5 map to the IDs iv_2 to iv_5 and are looked up in ascending order.
   */
  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  /**
   * Typed as ConstraintLayout despite its prefix; bind looks it up with this type, so the layout's
   * view must match.
   */
  @NonNull
  public final ConstraintLayout llTips;

  /**
   * A RecyclerView reference only; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvCommentStar;

  /**
   * tv1 to tv5 map to tv_1 to tv_5 and are resolved in that order, after rvCommentStar.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAsssistant;

  @NonNull
  public final TextView tvChangeConsult;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonType;

  @NonNull
  public final TextView tvSecondTitle;

  /**
   * Fourteen parameters share the TextView type, so a reordered argument in bind would still
   * compile and silently swap fields; keep this list and the call in bind aligned.
   */
  private ActivityChangeConsultantBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constrainComment,
      @NonNull ConstraintLayout constraintNoConsultant, @NonNull EditText etReason,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ConstraintLayout llTips,
      @NonNull RecyclerView rvCommentStar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvAsssistant, @NonNull TextView tvChangeConsult,
      @NonNull TextView tvDescTitle, @NonNull TextView tvOk, @NonNull TextView tvReason,
      @NonNull TextView tvReasonType, @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.constrainComment = constrainComment;
    this.constraintNoConsultant = constraintNoConsultant;
    this.etReason = etReason;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.llTips = llTips;
    this.rvCommentStar = rvCommentStar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAsssistant = tvAsssistant;
    this.tvChangeConsult = tvChangeConsult;
    this.tvDescTitle = tvDescTitle;
    this.tvOk = tvOk;
    this.tvReason = tvReason;
    this.tvReasonType = tvReasonType;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind expects; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_change_consultant, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeConsultantBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the ID of a failed lookup is still in scope after the
    // break.
    int id;
    // Twenty-one lookups run in the order below, and the first null result breaks out; views after
    // it are not searched.
    missingId: {
      id = R.id.constrain_comment;
      ConstraintLayout constrainComment = rootView.findViewById(id);
      if (constrainComment == null) {
        break missingId;
      }

      id = R.id.constraint_no_consultant;
      ConstraintLayout constraintNoConsultant = rootView.findViewById(id);
      if (constraintNoConsultant == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      // This lookup returns a ConstraintLayout, so the view with ID ll_tips must be one or a
      // subclass of it.
      id = R.id.ll_tips;
      ConstraintLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rv_comment_star;
      RecyclerView rvCommentStar = rootView.findViewById(id);
      if (rvCommentStar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // The ID name tv_asssistant must match the layout's ID exactly as spelled.
      id = R.id.tv_asssistant;
      TextView tvAsssistant = rootView.findViewById(id);
      if (tvAsssistant == null) {
        break missingId;
      }

      id = R.id.tv_change_consult;
      TextView tvChangeConsult = rootView.findViewById(id);
      if (tvChangeConsult == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = rootView.findViewById(id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_type;
      TextView tvReasonType = rootView.findViewById(id);
      if (tvReasonType == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new ActivityChangeConsultantBinding((LinearLayout) rootView, constrainComment,
          constraintNoConsultant, etReason, iv2, iv3, iv4, iv5, llTips, rvCommentStar, tv1, tv2,
          tv3, tv4, tv5, tvAsssistant, tvChangeConsult, tvDescTitle, tvOk, tvReason, tvReasonType,
          tvSecondTitle);
    }
    // For example, if tv_ok and tv_reason are both absent, the first seventeen lookups succeed,
    // tv_ok is the eighteenth and breaks first, so its resource name appears in the message and
    // tv_reason is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
