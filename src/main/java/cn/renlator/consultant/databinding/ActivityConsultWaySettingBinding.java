/*
 * Binds activity_consult_way_setting. bind finds sixteen child views under a ConstraintLayout
 * root: four RadioButtons, four CheckBoxes, two nested ConstraintLayouts, a RadioGroup and five
 * TextViews. The constructor stores them as public final fields. inflate creates the tree and then
 * calls bind, so a view inflated elsewhere can also be bound directly. Every lookup is required,
 * so removing a single id from the layout makes each bind of this screen throw
 * NullPointerException instead of returning a partial binding. The layout, not this class, decides
 * which buttons sit inside rbTalkTime.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityConsultWaySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class does not check that the button belongs to rbTalkTime, so whether selection is
   * exclusive depends on how the layout nests the buttons.
   */
  @NonNull
  public final RadioButton checkAfternoon1216;

  @NonNull
  public final RadioButton checkMor912;

  @NonNull
  public final RadioButton checkNight1620;

  @NonNull
  public final RadioButton checkNight2023;

  /**
   * Nothing here links the four CheckBoxes, so each keeps its own checked state, and any number of
   * them, including none, can be checked at once.
   */
  @NonNull
  public final CheckBox checkText;

  @NonNull
  public final CheckBox checkVideoChat;

  @NonNull
  public final CheckBox checkVoice;

  @NonNull
  public final CheckBox checkVoiceChat;

  @NonNull
  public final ConstraintLayout conTalkTime;

  @NonNull
  public final ConstraintLayout conTalkWay;

  /**
   * Because this is the RadioGroup itself, getCheckedRadioButtonId on it returns the id of the
   * checked child, or -1 when none is checked.
   */
  @NonNull
  public final RadioGroup rbTalkTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDeter;

  /**
   * There are sixteen view parameters, one per field, in the same order bind passes them.
   * Reordering either side without the other silently swaps fields of the same type, such as tv1
   * and tv2.
   */
  private ActivityConsultWaySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkAfternoon1216, @NonNull RadioButton checkMor912,
      @NonNull RadioButton checkNight1620, @NonNull RadioButton checkNight2023,
      @NonNull CheckBox checkText, @NonNull CheckBox checkVideoChat, @NonNull CheckBox checkVoice,
      @NonNull CheckBox checkVoiceChat, @NonNull ConstraintLayout conTalkTime,
      @NonNull ConstraintLayout conTalkWay, @NonNull RadioGroup rbTalkTime, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvDeter) {
    this.rootView = rootView;
    this.checkAfternoon1216 = checkAfternoon1216;
    this.checkMor912 = checkMor912;
    this.checkNight1620 = checkNight1620;
    this.checkNight2023 = checkNight2023;
    this.checkText = checkText;
    this.checkVideoChat = checkVideoChat;
    this.checkVoice = checkVoice;
    this.checkVoiceChat = checkVoiceChat;
    this.conTalkTime = conTalkTime;
    this.conTalkWay = conTalkWay;
    this.rbTalkTime = rbTalkTime;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDeter = tvDeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultWaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultWaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consult_way_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultWaySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order from check_afternoon_12_16 to tv_deter. The first null
    // breaks out with id left at that lookup, so if check_voice and tv_3 are both absent the
    // message names check_voice.
    missingId: {
      id = R.id.check_afternoon_12_16;
      RadioButton checkAfternoon1216 = rootView.findViewById(id);
      if (checkAfternoon1216 == null) {
        break missingId;
      }

      id = R.id.check_mor_9_12;
      RadioButton checkMor912 = rootView.findViewById(id);
      if (checkMor912 == null) {
        break missingId;
      }

      id = R.id.check_night_16_20;
      RadioButton checkNight1620 = rootView.findViewById(id);
      if (checkNight1620 == null) {
        break missingId;
      }

      id = R.id.check_night_20_23;
      RadioButton checkNight2023 = rootView.findViewById(id);
      if (checkNight2023 == null) {
        break missingId;
      }

      id = R.id.check_text;
      CheckBox checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.check_video_chat;
      CheckBox checkVideoChat = rootView.findViewById(id);
      if (checkVideoChat == null) {
        break missingId;
      }

      id = R.id.check_voice;
      CheckBox checkVoice = rootView.findViewById(id);
      if (checkVoice == null) {
        break missingId;
      }

      id = R.id.check_voice_chat;
      CheckBox checkVoiceChat = rootView.findViewById(id);
      if (checkVoiceChat == null) {
        break missingId;
      }

      id = R.id.con_talk_time;
      ConstraintLayout conTalkTime = rootView.findViewById(id);
      if (conTalkTime == null) {
        break missingId;
      }

      id = R.id.con_talk_way;
      ConstraintLayout conTalkWay = rootView.findViewById(id);
      if (conTalkWay == null) {
        break missingId;
      }

      id = R.id.rb_talk_time;
      RadioGroup rbTalkTime = rootView.findViewById(id);
      if (rbTalkTime == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_deter;
      TextView tvDeter = rootView.findViewById(id);
      if (tvDeter == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root class fails here with
      // ClassCastException even after all sixteen children were found.
      return new ActivityConsultWaySettingBinding((ConstraintLayout) rootView,
          checkAfternoon1216, checkMor912, checkNight1620, checkNight2023, checkText,
          checkVideoChat, checkVoice, checkVoiceChat, conTalkTime, conTalkWay, rbTalkTime, tv1,
          tv2, tv3, tv4, tvDeter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
