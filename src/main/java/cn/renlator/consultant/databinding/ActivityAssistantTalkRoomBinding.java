/*
 * Holds the LinearLayout root of the activity_assistant_talk_room layout, together with a nested
 * RcTitleBarAssistantBinding built from its title_bar_root view. bind throws an exception naming
 * title_bar_root if that view is absent.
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

public final class ActivityAssistantTalkRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the nested binding, not as a View; the raw title_bar_root view is not kept
   * separately.
   */
  @NonNull
  public final RcTitleBarAssistantBinding titleBarRoot;

  private ActivityAssistantTalkRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RcTitleBarAssistantBinding titleBarRoot) {
    this.rootView = rootView;
    this.titleBarRoot = titleBarRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantTalkRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantTalkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind is always given the layout's own root.
    View root = inflater.inflate(R.layout.activity_assistant_talk_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantTalkRoomBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.title_bar_root;
      View titleBarRoot = rootView.findViewById(id);
      if (titleBarRoot == null) {
        break missingId;
      }
      // Binds only the title bar subtree; any exception this call raises propagates out of this
      // bind unchanged.
      RcTitleBarAssistantBinding binding_titleBarRoot = RcTitleBarAssistantBinding.bind(titleBarRoot);

      // The root must be a LinearLayout for this cast to pass.
      return new ActivityAssistantTalkRoomBinding((LinearLayout) rootView, binding_titleBarRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
