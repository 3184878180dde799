/*
 * Binds the adapter_country_header_search layout: a keyword EditText and an icon-font search view
 * inside a LinearLayout root. inflate creates the tree and passes it to bind. bind finds both
 * children in order and throws with the name of the first one missing. It casts the root only
 * after both children are found.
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

public final class AdapterCountryHeaderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final IconFontTextView tvSearch;

  private AdapterCountryHeaderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKeyword, @NonNull IconFontTextView tvSearch) {
    this.rootView = rootView;
    this.etSearchKeyword = etSearchKeyword;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCountryHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCountryHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_country_header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCountryHeaderSearchBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the error can name the missing child.
    int id;
    missingId: {
      id = R.id.et_search_keyword;
      EditText etSearchKeyword = rootView.findViewById(id);
      if (etSearchKeyword == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // findViewById is generic, so a view with this ID that is not an IconFontTextView throws
      // ClassCastException here instead of the missing-view error.
      IconFontTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type shows up only once
      // both children exist.
      return new AdapterCountryHeaderSearchBinding((LinearLayout) rootView, etSearchKeyword,
          tvSearch);
    }
    // Gives the failed ID's resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
