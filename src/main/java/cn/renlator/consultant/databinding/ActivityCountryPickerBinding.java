/*
 * Binds the activity_country_picker layout, whose root is a LinearLayout, to an EditText, an
 * IconFontTextView, the root itself under a second name, and a nested binding for the views under
 * R.id.your_id. inflate builds the tree and delegates to bind. bind looks up views in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class ActivityCountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKeyword;

  /**
   * Refers to the same object as rootView, not to a separate view in the tree.
   */
  @NonNull
  public final LinearLayout rlHolder;

  @NonNull
  public final IconFontTextView tvSearch;

  /**
   * Holds a PickerUiBinding built from the your_id view rather than the plain View, so that
   * layout's own fields are reached through it.
   */
  @NonNull
  public final PickerUiBinding yourId;

  private ActivityCountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKeyword, @NonNull LinearLayout rlHolder,
      @NonNull IconFontTextView tvSearch, @NonNull PickerUiBinding yourId) {
    this.rootView = rootView;
    this.etSearchKeyword = etSearchKeyword;
    this.rlHolder = rlHolder;
    this.tvSearch = tvSearch;
    this.yourId = yourId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search_keyword;
      EditText etSearchKeyword = rootView.findViewById(id);
      if (etSearchKeyword == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left unchanged here and no null check applies. A root
      // that is not a LinearLayout fails this cast with ClassCastException before the later
      // lookups run.
      LinearLayout rlHolder = (LinearLayout) rootView;

      id = R.id.tv_search;
      IconFontTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.your_id;
      View yourId = rootView.findViewById(id);
      if (yourId == null) {
        break missingId;
      }
      // Here bind only checks that the your_id view exists; binding the views inside it is handed
      // to PickerUiBinding.bind.
      PickerUiBinding binding_yourId = PickerUiBinding.bind(yourId);

      return new ActivityCountryPickerBinding((LinearLayout) rootView, etSearchKeyword, rlHolder,
          tvSearch, binding_yourId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
