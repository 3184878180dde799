/*
 * Binds activity_emergency_contact, a LinearLayout root with five EditTexts and three TextViews,
 * to typed fields. Both inflate overloads create the tree and call bind. bind resolves the eight
 * children by id one after another and either builds the holder or throws naming the first absent
 * id, so no field is ever null on a built instance.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmergencyContactName;

  @NonNull
  public final EditText etEmergencyContactPhone;

  @NonNull
  public final EditText etEmergencyContactRelation;

  @NonNull
  public final EditText etNowAddress;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSecondTitle;

  /**
   * Argument order must match the call in bind. The five EditTexts and three TextViews are told
   * apart only by position, so swapping two of the same type would compile and bind the wrong
   * views.
   */
  private ActivityEmergencyContactBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmergencyContactName, @NonNull EditText etEmergencyContactPhone,
      @NonNull EditText etEmergencyContactRelation, @NonNull EditText etNowAddress,
      @NonNull EditText etRealName, @NonNull TextView tvDescTitle, @NonNull TextView tvSave,
      @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.etEmergencyContactName = etEmergencyContactName;
    this.etEmergencyContactPhone = etEmergencyContactPhone;
    this.etEmergencyContactRelation = etEmergencyContactRelation;
    this.etNowAddress = etNowAddress;
    this.etRealName = etRealName;
    this.tvDescTitle = tvDescTitle;
    this.tvSave = tvSave;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the returned root is not yet
    // in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is left to addView below, so attachToParent true with a null parent fails there
    // rather than in the inflater.
    View root = inflater.inflate(R.layout.activity_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The five EditTexts are checked first, then the three TextViews. For example, if
      // et_real_name and tv_save are both absent, the exception names et_real_name.
      id = R.id.et_emergency_contact_name;
      EditText etEmergencyContactName = rootView.findViewById(id);
      if (etEmergencyContactName == null) {
        break missingId;
      }

      id = R.id.et_emergency_contact_phone;
      EditText etEmergencyContactPhone = rootView.findViewById(id);
      if (etEmergencyContactPhone == null) {
        break missingId;
      }

      id = R.id.et_emergency_contact_relation;
      EditText etEmergencyContactRelation = rootView.findViewById(id);
      if (etEmergencyContactRelation == null) {
        break missingId;
      }

      id = R.id.et_now_address;
      EditText etNowAddress = rootView.findViewById(id);
      if (etNowAddress == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = rootView.findViewById(id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout matches getRoot's declared type; a different root type throws
      // ClassCastException here.
      return new ActivityEmergencyContactBinding((LinearLayout) rootView, etEmergencyContactName,
          etEmergencyContactPhone, etEmergencyContactRelation, etNowAddress, etRealName,
          tvDescTitle, tvSave, tvSecondTitle);
    }
    // getResourceName yields the id's full resource name, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
