/*
 * Binds R.layout.adapter_assistant_conversation to a holder with the root layout under a second
 * name plus seven text views. Inflation routes through bind, which takes conRoot straight from the
 * root and then looks up the text views one by one in a fixed order. The first missing view aborts
 * the build with a NullPointerException naming its resource; otherwise every field is set once and
 * never looked up again.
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

public final class AdapterAssistantConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final TextView tvConsultStatus;

  @NonNull
  public final TextView tvMessageSummary;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRiskStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadMessageNum;

  @NonNull
  public final TextView tvUserType;

  private AdapterAssistantConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRoot, @NonNull TextView tvConsultStatus,
      @NonNull TextView tvMessageSummary, @NonNull TextView tvName, @NonNull TextView tvRiskStatus,
      @NonNull TextView tvTime, @NonNull TextView tvUnreadMessageNum,
      @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.conRoot = conRoot;
    this.tvConsultStatus = tvConsultStatus;
    this.tvMessageSummary = tvMessageSummary;
    this.tvName = tvName;
    this.tvRiskStatus = tvRiskStatus;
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
  public static AdapterAssistantConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssistantConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, the one bind expects; a
    // given parent still supplies layout params, and addView below attaches only on request.
    View root = inflater.inflate(R.layout.adapter_assistant_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssistantConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // conRoot is the root view itself, not a lookup, so it cannot be missing; conRoot and
      // getRoot return the same object.
      ConstraintLayout conRoot = (ConstraintLayout) rootView;

      // The lookups run in this order, and id is updated before each one so the failure path below
      // knows which id was absent.
      id = R.id.tv_consult_status;
      TextView tvConsultStatus = rootView.findViewById(id);
      if (tvConsultStatus == null) {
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

      id = R.id.tv_risk_status;
      TextView tvRiskStatus = rootView.findViewById(id);
      if (tvRiskStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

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

      // All seven children were found; rootView is cast again for the private root field, so a
      // root that is not a ConstraintLayout fails already at the cast for conRoot.
      return new AdapterAssistantConversationBinding((ConstraintLayout) rootView, conRoot,
          tvConsultStatus, tvMessageSummary, tvName, tvRiskStatus, tvTime, tvUnreadMessageNum,
          tvUserType);
    }
    // Only the first failed lookup is reported: with tv_time and tv_user_type both missing, the
    // message names tv_time, since the block exits at its first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
