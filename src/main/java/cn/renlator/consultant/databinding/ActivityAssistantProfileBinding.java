/*
 * Holds typed references to the thirteen views of the activity_assistant_profile layout under a
 * LinearLayout root: three ConstraintLayouts, an ImageView, a RecyclerView, three
 * IconFontTextViews and five TextViews. inflate builds the view tree, and bind looks every id up
 * beneath the root, in the same order as the fields, before calling the private constructor. bind
 * returns only after all thirteen lookups succeed, so every public field is non-null for the
 * holder's lifetime. A single absent id makes bind throw instead.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class ActivityAssistantProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEducationBackground;

  @NonNull
  public final ConstraintLayout clPersonalIntro;

  @NonNull
  public final ConstraintLayout clProfessionalQualifications;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final RecyclerView rvProfessionalQualifications;

  /**
   * tv1, tv3 and tv4 are typed as IconFontTextView rather than TextView; there is no tv2 field or
   * lookup.
   */
  @NonNull
  public final IconFontTextView tv1;

  @NonNull
  public final IconFontTextView tv3;

  @NonNull
  public final IconFontTextView tv4;

  @NonNull
  public final TextView tvEducationBackground;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalIntro;

  /**
   * Private: instances come only from bind, which supplies the views in the same order as these
   * parameters.
   */
  private ActivityAssistantProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEducationBackground,
      @NonNull ConstraintLayout clPersonalIntro,
      @NonNull ConstraintLayout clProfessionalQualifications, @NonNull ImageView ivHeadImage,
      @NonNull RecyclerView rvProfessionalQualifications, @NonNull IconFontTextView tv1,
      @NonNull IconFontTextView tv3, @NonNull IconFontTextView tv4,
      @NonNull TextView tvEducationBackground, @NonNull TextView tvEnName,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvPersonalIntro) {
    this.rootView = rootView;
    this.clEducationBackground = clEducationBackground;
    this.clPersonalIntro = clPersonalIntro;
    this.clProfessionalQualifications = clProfessionalQualifications;
    this.ivHeadImage = ivHeadImage;
    this.rvProfessionalQualifications = rvProfessionalQualifications;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvEducationBackground = tvEducationBackground;
    this.tvEnName = tvEnName;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPersonalIntro = tvPersonalIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_assistant_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantProfileBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // Thirteen lookups follow. Each one stores its id in id before searching, so whichever lookup
    // first returns null is the one named by the throw.
    missingId: {
      id = R.id.cl_education_background;
      ConstraintLayout clEducationBackground = rootView.findViewById(id);
      if (clEducationBackground == null) {
        break missingId;
      }

      id = R.id.cl_personal_intro;
      ConstraintLayout clPersonalIntro = rootView.findViewById(id);
      if (clPersonalIntro == null) {
        break missingId;
      }

      id = R.id.cl_professional_qualifications;
      ConstraintLayout clProfessionalQualifications = rootView.findViewById(id);
      if (clProfessionalQualifications == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      // Only a reference is taken; bind sets no adapter or layout manager on it.
      id = R.id.rv_professional_qualifications;
      RecyclerView rvProfessionalQualifications = rootView.findViewById(id);
      if (rvProfessionalQualifications == null) {
        break missingId;
      }

      // findViewById's generic return is inferred from the variable type, so a view of another
      // class under tv_1, tv_3 or tv_4 fails here with a ClassCastException.
      id = R.id.tv_1;
      IconFontTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      IconFontTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      IconFontTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_education_background;
      TextView tvEducationBackground = rootView.findViewById(id);
      if (tvEducationBackground == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_intro;
      TextView tvPersonalIntro = rootView.findViewById(id);
      if (tvPersonalIntro == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root cast requires a
      // LinearLayout.
      return new ActivityAssistantProfileBinding((LinearLayout) rootView, clEducationBackground,
          clPersonalIntro, clProfessionalQualifications, ivHeadImage, rvProfessionalQualifications,
          tv1, tv3, tv4, tvEducationBackground, tvEnName, tvLevel, tvName, tvPersonalIntro);
    }
    // Example: if iv_head_image is missing, the three ConstraintLayout lookups succeed, id becomes
    // R.id.iv_head_image, the break fires, and that id's resource name is used here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
