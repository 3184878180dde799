/*
 * View binding for the about-us screen. inflate builds the view tree from
 * R.layout.activity_about_us, and bind looks up four required child views by id. The views are
 * exposed as public final fields next to the root. bind either returns a complete binding or
 * throws NullPointerException naming the first id it could not find; it never returns a partly
 * filled binding.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.RenlatorUIBaseItem;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so the layout's root element must be a LinearLayout
   * or bind throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final RenlatorUIBaseItem itemPrivacy;

  public final RenlatorUIBaseItem itemUserAgreement;

  public final RenlatorUIBaseItem itemWeibo;

  public final TextView tvVersion;

  private ActivityAboutUsBinding(LinearLayout rootView, RenlatorUIBaseItem itemPrivacy,
      RenlatorUIBaseItem itemUserAgreement, RenlatorUIBaseItem itemWeibo, TextView tvVersion) {
    this.rootView = rootView;
    this.itemPrivacy = itemPrivacy;
    this.itemUserAgreement = itemUserAgreement;
    this.itemWeibo = itemWeibo;
    this.tvVersion = tvVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root element are not applied during
    // inflation.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so the returned binding wraps the
    // inflated root and not the parent. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutUsBinding bind(View rootView) {
    int id;
    // Each failed lookup leaves the block with id still set to the missing view's id. The code
    // after the block turns that id into a resource name. On success, the method returns from
    // inside the block.
    missingId: {
      id = R.id.item_privacy;
      RenlatorUIBaseItem itemPrivacy = rootView.findViewById(id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.item_user_agreement;
      RenlatorUIBaseItem itemUserAgreement = rootView.findViewById(id);
      if (itemUserAgreement == null) {
        break missingId;
      }

      id = R.id.item_weibo;
      RenlatorUIBaseItem itemWeibo = rootView.findViewById(id);
      if (itemWeibo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, itemPrivacy, itemUserAgreement,
          itemWeibo, tvVersion);
    }
    // Builds a readable name in the form package:type/entry, for example
    // "cn.renlator.consultant:id/item_weibo" when the weibo item is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
