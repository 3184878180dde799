/*
 * Binds the activity_message_history_open layout: two constraint Groups and eight text views, one
 * of them an IconFontTextView, under a ConstraintLayout root. Each inflate overload inflates the
 * layout and delegates to bind. bind looks up all ten ids in a fixed order, stops at the first one
 * absent and throws NullPointerException with its resource name. Otherwise it returns a holder
 * whose fields are final and non-null, and getRoot hands back the root for display.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class ActivityMessageHistoryOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper; setting its visibility applies to every view it
   * references, so callers toggle whole sets of views through these two fields.
   */
  @NonNull
  public final Group groupChoose;

  @NonNull
  public final Group groupChooseInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final IconFontTextView tvDate2;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOpenChatHistory;

  @NonNull
  public final TextView tvRechoose;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSecondTitle;

  /**
   * Private; the ten views arrive from bind already checked for null, in the same order as the
   * fields.
   */
  private ActivityMessageHistoryOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupChoose, @NonNull Group groupChooseInfo, @NonNull TextView tvDate,
      @NonNull IconFontTextView tvDate2, @NonNull TextView tvDescTitle, @NonNull TextView tvOk,
      @NonNull TextView tvOpenChatHistory, @NonNull TextView tvRechoose, @NonNull TextView tvRefuse,
      @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.groupChoose = groupChoose;
    this.groupChooseInfo = groupChooseInfo;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvDescTitle = tvDescTitle;
    this.tvOk = tvOk;
    this.tvOpenChatHistory = tvOpenChatHistory;
    this.tvRechoose = tvRechoose;
    this.tvRefuse = tvRefuse;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageHistoryOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageHistoryOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the false flag keeps the root detached, so bind receives
    // the layout root itself.
    View root = inflater.inflate(R.layout.activity_message_history_open, parent, false);
    // A true flag requires a non-null parent; otherwise addView is invoked on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageHistoryOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so whichever break fires, id names exactly the view that was
    // not found.
    missingId: {
      id = R.id.group_choose;
      // Groups are Views, so findViewById locates them like any other child. A non-Group view with
      // this id fails the assignment with ClassCastException.
      Group groupChoose = rootView.findViewById(id);
      if (groupChoose == null) {
        break missingId;
      }

      id = R.id.group_choose_info;
      Group groupChooseInfo = rootView.findViewById(id);
      if (groupChooseInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      // Typed as IconFontTextView, so the view under tv_date2 must be that class or a subclass of
      // it for the assignment to succeed.
      IconFontTextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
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

      id = R.id.tv_open_chat_history;
      TextView tvOpenChatHistory = rootView.findViewById(id);
      if (tvOpenChatHistory == null) {
        break missingId;
      }

      id = R.id.tv_rechoose;
      TextView tvRechoose = rootView.findViewById(id);
      if (tvRechoose == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast still throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityMessageHistoryOpenBinding((ConstraintLayout) rootView, groupChoose,
          groupChooseInfo, tvDate, tvDate2, tvDescTitle, tvOk, tvOpenChatHistory, tvRechoose,
          tvRefuse, tvSecondTitle);
    }
    // Example: if tv_date and everything before it are found but tv_date2 is missing, id equals
    // R.id.tv_date2 and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
