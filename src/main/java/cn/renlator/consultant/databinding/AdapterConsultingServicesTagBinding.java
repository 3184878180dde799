/*
 * Wraps the adapter_consulting_services_tag layout, whose root is itself the only TextView. The
 * root field and tvConsultingServiceTag are therefore one object. inflate creates the view and
 * bind casts it, with no child lookup.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterConsultingServicesTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvConsultingServiceTag;

  private AdapterConsultingServicesTagBinding(@NonNull TextView rootView,
      @NonNull TextView tvConsultingServiceTag) {
    this.rootView = rootView;
    this.tvConsultingServiceTag = tvConsultingServiceTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the view detached for the caller to add.
   */
  @NonNull
  public static AdapterConsultingServicesTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsultingServicesTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_consulting_services_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsultingServicesTagBinding bind(@NonNull View rootView) {
    // This explicit null test and the cast below are the only checks; a root that is not a
    // TextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvConsultingServiceTag = (TextView) rootView;

    return new AdapterConsultingServicesTagBinding((TextView) rootView, tvConsultingServiceTag);
  }
}
