/*
 * Binds the activity_write_bg_info_question layout, exposing eleven children of a RelativeLayout
 * root: a bottom LinearLayout, two ConstraintLayout Group helpers, a CustomRecyclerView, two
 * IconFontTextViews and five TextViews. inflate creates the tree detached, adds it to a parent
 * only when asked and passes the root to bind. bind checks each child in a fixed order and throws
 * at the first missing one, so a returned binding never holds a null field. The two custom widget
 * types are only cast and stored here.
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

public final class ActivityWriteBgInfoQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  /**
   * A ConstraintLayout Group is a helper view whose visibility setting applies to the views it
   * references, so changing groupLeft or groupRight affects those views rather than a container.
   */
  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  /**
   * Typed as CustomRecyclerView; a view of another class under rv_data fails the cast in bind.
   */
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
   * Private; bind is the only caller, and it passes each view only after its null check.
   */
  private ActivityWriteBgInfoQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull Group groupLeft, @NonNull Group groupRight,
      @NonNull CustomRecyclerView rvData, @NonNull TextView tvDone, @NonNull IconFontTextView tvLeft,
      @NonNull TextView tvLeftText, @NonNull TextView tvNum, @NonNull IconFontTextView tvRight,
      @NonNull TextView tvRightText, @NonNull TextView tvSize) {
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
  public static ActivityWriteBgInfoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteBgInfoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root even with a parent; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_write_bg_info_question, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteBgInfoQuestionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups follow the field order from bottom to tv_size. If tv_num and tv_size are both
    // absent, the break happens at tv_num with id equal to R.id.tv_num, so only that name is
    // reported.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.group_left;
      Group groupLeft = (Group) rootView.findViewById(id);
      if (groupLeft == null) {
        break missingId;
      }

      id = R.id.group_right;
      Group groupRight = (Group) rootView.findViewById(id);
      if (groupRight == null) {
        break missingId;
      }

      id = R.id.rv_data;
      CustomRecyclerView rvData = (CustomRecyclerView) rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = (TextView) rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_left;
      IconFontTextView tvLeft = (IconFontTextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = (TextView) rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      IconFontTextView tvRight = (IconFontTextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = (TextView) rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ActivityWriteBgInfoQuestionBinding((RelativeLayout) rootView, bottom, groupLeft,
          groupRight, rvData, tvDone, tvLeft, tvLeftText, tvNum, tvRight, tvRightText, tvSize);
    }
    // getResourceName converts the int id into its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
