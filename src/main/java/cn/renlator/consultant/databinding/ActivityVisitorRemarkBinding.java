/*
 * Wraps the visitor remark layout, a ConstraintLayout root holding a TipEditText for the remark
 * and a save TextView. bind looks up et_remark and then tv_save, and returns the holder only when
 * both exist. When the block exits early, id still names the missing view, and the exception
 * reports it.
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

import com.ralrato.baselib.widget.TipEditText;

public final class ActivityVisitorRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's TipEditText, so the element with ID et_remark must be that class or a
   * subclass.
   */
  @NonNull
  public final TipEditText etRemark;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; only bind constructs it, after both lookups succeed.
   */
  private ActivityVisitorRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TipEditText etRemark, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityVisitorRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_visitor_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorRemarkBinding bind(@NonNull View rootView) {
    int id;
    // If et_remark is found but tv_save is not, id holds R.id.tv_save when this block exits, and
    // the exception names tv_save.
    missingId: {
      id = R.id.et_remark;
      TipEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityVisitorRemarkBinding((ConstraintLayout) rootView, etRemark, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
