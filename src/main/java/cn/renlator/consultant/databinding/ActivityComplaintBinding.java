/*
 * Binds the activity_complaint layout. inflate creates the views, and bind finds two EditTexts, a
 * RecyclerView and four TextViews under a ConstraintLayout root, then returns them as public final
 * fields so callers never repeat findViewById. bind only searches a tree that already exists, so
 * it runs after inflation; it can also be called on its own for a view inflated elsewhere. A
 * single absent id aborts the whole binding.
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

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContactWay;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rvScreenshots;

  @NonNull
  public final TextView tvContactWay;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvScreenshot;

  private ActivityComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContactWay, @NonNull EditText etReason,
      @NonNull RecyclerView rvScreenshots, @NonNull TextView tvContactWay,
      @NonNull TextView tvDone, @NonNull TextView tvReason, @NonNull TextView tvScreenshot) {
    this.rootView = rootView;
    this.etContactWay = etContactWay;
    this.etReason = etReason;
    this.rvScreenshots = rvScreenshots;
    this.tvContactWay = tvContactWay;
    this.tvDone = tvDone;
    this.tvReason = tvReason;
    this.tvScreenshot = tvScreenshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a root with no parent and no layout params taken from a
    // parent, so the caller must attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order. If both et_reason and tv_done are absent, the error
    // names et_reason, because it is looked up first and id is not reassigned after the break.
    missingId: {
      id = R.id.et_contact_way;
      EditText etContactWay = rootView.findViewById(id);
      if (etContactWay == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rv_screenshots;
      RecyclerView rvScreenshots = rootView.findViewById(id);
      if (rvScreenshots == null) {
        break missingId;
      }

      id = R.id.tv_contact_way;
      TextView tvContactWay = rootView.findViewById(id);
      if (tvContactWay == null) {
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

      id = R.id.tv_screenshot;
      TextView tvScreenshot = rootView.findViewById(id);
      if (tvScreenshot == null) {
        break missingId;
      }

      return new ActivityComplaintBinding((ConstraintLayout) rootView, etContactWay, etReason,
          rvScreenshots, tvContactWay, tvDone, tvReason, tvScreenshot);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. For
    // an id the resources cannot resolve, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
