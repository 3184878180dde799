/*
 * Binds the views of the activity_evaluate_consultant layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up thirteen child views by id in a fixed order and calls the private
 * constructor only after all of them are found, so every instance holds non-null references. A
 * layout that lacks any of those ids makes bind throw rather than return a partial binding.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.ScrollEdittext;

public final class ActivityEvaluateConsultantBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to LinearLayout, so a root of
   * any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of six reason check boxes, cbReason1 to cbReason6, each bound from its own cb_reason id.
   * If any one is absent, bind throws instead of returning.
   */
  @NonNull
  public final CheckBox cbReason1;

  @NonNull
  public final CheckBox cbReason2;

  @NonNull
  public final CheckBox cbReason3;

  @NonNull
  public final CheckBox cbReason4;

  @NonNull
  public final CheckBox cbReason5;

  @NonNull
  public final CheckBox cbReason6;

  /**
   * Bound from cl_other_reason and must be a ConstraintLayout; the companion field etOtherReason
   * is bound separately from et_other_reason.
   */
  @NonNull
  public final ConstraintLayout clOtherReason;

  /**
   * The view under et_change_suggest must be a ScrollEdittext or a subclass, or the assignment in
   * bind throws ClassCastException before the missing-view check can run.
   */
  @NonNull
  public final ScrollEdittext etChangeSuggest;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCallAssistant;

  @NonNull
  public final TextView tvChangeConsult;

  @NonNull
  public final TextView tvReasonLength;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ActivityEvaluateConsultantBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbReason1, @NonNull CheckBox cbReason2, @NonNull CheckBox cbReason3,
      @NonNull CheckBox cbReason4, @NonNull CheckBox cbReason5, @NonNull CheckBox cbReason6,
      @NonNull ConstraintLayout clOtherReason, @NonNull ScrollEdittext etChangeSuggest,
      @NonNull EditText etOtherReason, @NonNull ImageView ivLogo,
      @NonNull TextView tvCallAssistant, @NonNull TextView tvChangeConsult,
      @NonNull TextView tvReasonLength) {
    this.rootView = rootView;
    this.cbReason1 = cbReason1;
    this.cbReason2 = cbReason2;
    this.cbReason3 = cbReason3;
    this.cbReason4 = cbReason4;
    this.cbReason5 = cbReason5;
    this.cbReason6 = cbReason6;
    this.clOtherReason = clOtherReason;
    this.etChangeSuggest = etChangeSuggest;
    this.etOtherReason = etOtherReason;
    this.ivLogo = ivLogo;
    this.tvCallAssistant = tvCallAssistant;
    this.tvChangeConsult = tvChangeConsult;
    this.tvReasonLength = tvReasonLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind searched with findViewById.
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and
    // addView below does the attaching. A caller passing true must also pass a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_evaluate_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateConsultantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each lookup that returns null breaks out with id still holding that lookup's
    // id and skips the rest. Reaching the return means all thirteen views were found.
    missingId: {
      // Lookups run in this order, so only the first missing id is reported. For example, if
      // cb_reason3 and iv_logo are both absent, id is R.id.cb_reason3 at the break and iv_logo is
      // never checked.
      id = R.id.cb_reason1;
      CheckBox cbReason1 = rootView.findViewById(id);
      if (cbReason1 == null) {
        break missingId;
      }

      id = R.id.cb_reason2;
      CheckBox cbReason2 = rootView.findViewById(id);
      if (cbReason2 == null) {
        break missingId;
      }

      id = R.id.cb_reason3;
      CheckBox cbReason3 = rootView.findViewById(id);
      if (cbReason3 == null) {
        break missingId;
      }

      id = R.id.cb_reason4;
      CheckBox cbReason4 = rootView.findViewById(id);
      if (cbReason4 == null) {
        break missingId;
      }

      id = R.id.cb_reason5;
      CheckBox cbReason5 = rootView.findViewById(id);
      if (cbReason5 == null) {
        break missingId;
      }

      id = R.id.cb_reason6;
      CheckBox cbReason6 = rootView.findViewById(id);
      if (cbReason6 == null) {
        break missingId;
      }

      id = R.id.cl_other_reason;
      ConstraintLayout clOtherReason = rootView.findViewById(id);
      if (clOtherReason == null) {
        break missingId;
      }

      id = R.id.et_change_suggest;
      ScrollEdittext etChangeSuggest = rootView.findViewById(id);
      if (etChangeSuggest == null) {
        break missingId;
      }

      id = R.id.et_other_reason;
      EditText etOtherReason = rootView.findViewById(id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_call_assistant;
      TextView tvCallAssistant = rootView.findViewById(id);
      if (tvCallAssistant == null) {
        break missingId;
      }

      id = R.id.tv_change_consult;
      TextView tvChangeConsult = rootView.findViewById(id);
      if (tvChangeConsult == null) {
        break missingId;
      }

      id = R.id.tv_reason_length;
      TextView tvReasonLength = rootView.findViewById(id);
      if (tvReasonLength == null) {
        break missingId;
      }

      return new ActivityEvaluateConsultantBinding((LinearLayout) rootView, cbReason1, cbReason2,
          cbReason3, cbReason4, cbReason5, cbReason6, clOtherReason, etChangeSuggest, etOtherReason,
          ivLogo, tvCallAssistant, tvChangeConsult, tvReasonLength);
    }
    // getResourceName turns the int id into its full resource name (package:type/entry) for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, which keeps the @NonNull contract of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
