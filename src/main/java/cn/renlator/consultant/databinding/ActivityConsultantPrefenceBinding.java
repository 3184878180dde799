/*
 * Binds the activity_consultant_prefence layout to typed fields. inflate builds the tree, and bind
 * looks up eleven children by id in a fixed order, then casts the root to RelativeLayout. The
 * fields mix a LinearLayout, two ConstraintLayout Groups, a CustomRecyclerView and several plain
 * and icon-font text views. All are final and public, so screens read and change them directly. If
 * any lookup returns null, bind stops at that view and throws with its resource name rather than
 * building a partial binding.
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

public final class ActivityConsultantPrefenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  /**
   * A ConstraintLayout Group references other views by id and has no content of its own; setting
   * its visibility applies to each view it references.
   */
  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  @NonNull
  public final CustomRecyclerView rvData;

  @NonNull
  public final TextView tvDone;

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

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check, so
   * all eleven public fields stay non-null for the object's lifetime.
   */
  private ActivityConsultantPrefenceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull Group groupLeft, @NonNull Group groupRight,
      @NonNull CustomRecyclerView rvData, @NonNull TextView tvDone,
      @NonNull IconFontTextView tvLeft, @NonNull TextView tvLeftText, @NonNull TextView tvNum,
      @NonNull IconFontTextView tvRight, @NonNull TextView tvRightText, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.rvData = rvData;
    this.tvDone = tvDone;
    this.tvLeft = tvLeft;
    this.tvLeftText = tvLeftText;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvRightText = tvRightText;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultantPrefenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultantPrefenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the parent only lends layout params; a true flag then calls
    // addView on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_consultant_prefence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultantPrefenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      // A Group is looked up like any other view; finding it confirms the helper exists in this
      // layout, but not that the views it refers to do.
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

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_left;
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

      // Reaching this return means all eleven lookups succeeded; the cast assumes the layout's
      // top-level element is a RelativeLayout, or it throws ClassCastException.
      return new ActivityConsultantPrefenceBinding((RelativeLayout) rootView, bottom, groupLeft,
          groupRight, rvData, tvDone, tvLeft, tvLeftText, tvNum, tvRight, tvRightText, tvSize);
    }
    // Only reached via break. getResourceName turns the integer id into a package:type/entry
    // string, such as one ending in id/tv_size, so the message names the view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
