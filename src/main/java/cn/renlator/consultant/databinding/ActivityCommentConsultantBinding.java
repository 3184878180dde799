/*
 * Connects the activity_comment_consultant layout to typed fields. inflate builds the view tree
 * and passes it to bind, which finds an EditText, a RecyclerView and three TextViews by id and
 * stores them with the ConstraintLayout root. Callers read views through the public final fields
 * instead of calling findViewById again, and getRoot gives the view to install. If any one id is
 * missing, binding stops with a NullPointerException that names that id.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityCommentConsultantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rvCommentStar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvReason;

  private ActivityCommentConsultantBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReason, @NonNull RecyclerView rvCommentStar,
      @NonNull TextView tvCurrent, @NonNull TextView tvDone, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.rvCommentStar = rvCommentStar;
    this.tvCurrent = tvCurrent;
    this.tvDone = tvDone;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. Attaching is done by hand below, so with attachToParent true a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_comment_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentConsultantBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block as soon as a lookup returns null. id still holds that
    // lookup's id, so the message below names the first missing view in this order: et_reason
    // before rv_comment_star, and so on.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rv_comment_star;
      RecyclerView rvCommentStar = rootView.findViewById(id);
      if (rvCommentStar == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five child ids were found.
      return new ActivityCommentConsultantBinding((ConstraintLayout) rootView, etReason,
          rvCommentStar, tvCurrent, tvDone, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
