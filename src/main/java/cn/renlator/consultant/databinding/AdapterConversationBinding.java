/*
 * Binds the adapter_conversation row: name, time, message summary, unread count and user type
 * text, plus an icon mark, all under a ConstraintLayout root. inflate builds the hierarchy and
 * passes it to bind. bind casts the root, then finds six children in a fixed order and throws with
 * the name of the first one missing. conRoot and the private root field refer to the same view.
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

import com.ralrato.baselib.widget.IconFontTextView;

public final class AdapterConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Obtained by casting the root rather than through findViewById, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final IconFontTextView ivMark;

  @NonNull
  public final TextView tvMessageSummary;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadMessageNum;

  @NonNull
  public final TextView tvUserType;

  private AdapterConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRoot, @NonNull IconFontTextView ivMark,
      @NonNull TextView tvMessageSummary, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvUnreadMessageNum, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.conRoot = conRoot;
    this.ivMark = ivMark;
    this.tvMessageSummary = tvMessageSummary;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnreadMessageNum = tvUnreadMessageNum;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; attachment happens separately below.
   */
  @NonNull
  public static AdapterConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the inflated layout itself, which bind
    // needs to cast it. addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConversationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception after the block names the view that was not
    // found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing child is reported.
      ConstraintLayout conRoot = (ConstraintLayout) rootView;

      id = R.id.iv_mark;
      IconFontTextView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_message_summary;
      TextView tvMessageSummary = rootView.findViewById(id);
      if (tvMessageSummary == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Lookups stop at the first null; if tv_time and tv_user_type are both absent, only tv_time
      // appears in the error.
      id = R.id.tv_unread_message_num;
      TextView tvUnreadMessageNum = rootView.findViewById(id);
      if (tvUnreadMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      return new AdapterConversationBinding((ConstraintLayout) rootView, conRoot, ivMark,
          tvMessageSummary, tvName, tvTime, tvUnreadMessageNum, tvUserType);
    }
    // Resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
