/*
 * Binds the profile-complete layout, whose root is a RelativeLayout, to twelve typed view
 * references. The views are a bottom LinearLayout, an operation ConstraintLayout, two
 * ConstraintLayout Groups, a CustomRecyclerView, icon and label text views on each side, and three
 * further text views. Inflation always goes through bind, which resolves each ID in a fixed order.
 * bind throws with the resource name of the first view it cannot find, and builds the object only
 * when all twelve are present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.CustomRecyclerView;
import com.ralrato.baselib.widget.IconFontTextView;

public final class ActivityVisitorProfileCompleteBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); bind casts the passed view to RelativeLayout, so the root
   * element of the layout must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ConstraintLayout constraintOperate;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so this
   * field and groupRight switch their side's views together.
   */
  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  /**
   * Typed as the library's CustomRecyclerView rather than a plain RecyclerView, so the layout
   * element under rv_data must be that class or a subclass.
   */
  @NonNull
  public final CustomRecyclerView rvData;

  /**
   * IconFontTextView for the left icon, with tvLeftText as its separate label; tvRight and
   * tvRightText pair the same way.
   */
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
   * Private, so instances only come from bind after all twelve lookups have returned non-null.
   */
  private ActivityVisitorProfileCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull ConstraintLayout constraintOperate,
      @NonNull Group groupLeft, @NonNull Group groupRight, @NonNull CustomRecyclerView rvData,
      @NonNull IconFontTextView tvLeft, @NonNull TextView tvLeftText, @NonNull TextView tvNum,
      @NonNull IconFontTextView tvRight, @NonNull TextView tvRightText, @NonNull TextView tvSize,
      @NonNull TextView tvViewResult) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.constraintOperate = constraintOperate;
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

  /**
   * Returns the root as RelativeLayout instead of a plain View, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is returned detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityVisitorProfileCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityVisitorProfileCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so that inflate returns the layout root rather
    // than parent; the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_visitor_profile_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorProfileCompleteBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched, so the message after the block names the right view.
    int id;
    // Every failed lookup breaks here. For example, if bottom, constraint_operate and group_left
    // are found but group_right is missing, id is R.id.group_right at the break, and the later IDs
    // are never searched.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.constraint_operate;
      ConstraintLayout constraintOperate = rootView.findViewById(id);
      if (constraintOperate == null) {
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

      // Reached only when every lookup succeeded; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityVisitorProfileCompleteBinding((RelativeLayout) rootView, bottom,
          constraintOperate, groupLeft, groupRight, rvData, tvLeft, tvLeftText, tvNum, tvRight,
          tvRightText, tvSize, tvViewResult);
    }
    // Resolves the numeric ID to a package:id/entry name for the message, e.g. one ending in
    // id/group_right in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
