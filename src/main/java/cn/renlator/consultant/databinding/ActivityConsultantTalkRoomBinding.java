/*
 * Binds the talk room layout, whose one required child is an included title bar. bind finds
 * title_bar_root and wraps it in its own RcTitleBarConsultBinding. It then stores that nested
 * binding next to the LinearLayout root. Callers reach the title bar through titleBarRoot rather
 * than through a raw view field.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityConsultantTalkRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RcTitleBarConsultBinding titleBarRoot;

  private ActivityConsultantTalkRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RcTitleBarConsultBinding titleBarRoot) {
    this.rootView = rootView;
    this.titleBarRoot = titleBarRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultantTalkRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultantTalkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attach is false during inflation and addView is called afterwards,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consultant_talk_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultantTalkRoomBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name.
    int id;
    missingId: {
      // Found as a plain View because it is never stored itself; it is only passed on to
      // RcTitleBarConsultBinding.bind.
      View titleBarRoot = rootView.findViewById(R.id.title_bar_root);
      if (titleBarRoot == null) {
        id = R.id.title_bar_root;
        break missingId;
      }
      // The nested binding is built only after the null check, so its bind always receives a
      // non-null root.
      RcTitleBarConsultBinding binding_titleBarRoot = RcTitleBarConsultBinding.bind(titleBarRoot);
      return new ActivityConsultantTalkRoomBinding((LinearLayout) rootView, binding_titleBarRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
