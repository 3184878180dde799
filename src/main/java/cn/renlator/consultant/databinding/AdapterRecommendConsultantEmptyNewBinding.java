/*
 * Holds typed references to four text views inside an adapter_recommend_consultant_empty_new tree
 * with a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up the four
 * views by id and creates the binding only when all are present. If one is missing, the remaining
 * lookups are skipped and a NullPointerException reports that id's resource name. After
 * construction, callers use the public fields instead of searching the tree again.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterRecommendConsultantEmptyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChooseAssistant;

  @NonNull
  public final TextView tvChooseHow;

  @NonNull
  public final TextView tvChooseOther;

  @NonNull
  public final TextView tvChooseRematch;

  private AdapterRecommendConsultantEmptyNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChooseAssistant, @NonNull TextView tvChooseHow,
      @NonNull TextView tvChooseOther, @NonNull TextView tvChooseRematch) {
    this.rootView = rootView;
    this.tvChooseAssistant = tvChooseAssistant;
    this.tvChooseHow = tvChooseHow;
    this.tvChooseOther = tvChooseOther;
    this.tvChooseRematch = tvChooseRematch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the view is inflated without parent layout parameters and is
   * never attached.
   */
  @NonNull
  public static AdapterRecommendConsultantEmptyNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendConsultantEmptyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.adapter_recommend_consultant_empty_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendConsultantEmptyNewBinding bind(@NonNull View rootView) {
    // id always matches the lookup just attempted, which is what lets the shared error path name
    // the missing view.
    int id;
    missingId: {
      // The check order decides the report: with tv_choose_how and tv_choose_rematch both absent,
      // tv_choose_how is named because it is checked earlier.
      id = R.id.tv_choose_assistant;
      TextView tvChooseAssistant = rootView.findViewById(id);
      if (tvChooseAssistant == null) {
        break missingId;
      }

      id = R.id.tv_choose_how;
      TextView tvChooseHow = rootView.findViewById(id);
      if (tvChooseHow == null) {
        break missingId;
      }

      id = R.id.tv_choose_other;
      TextView tvChooseOther = rootView.findViewById(id);
      if (tvChooseOther == null) {
        break missingId;
      }

      id = R.id.tv_choose_rematch;
      TextView tvChooseRematch = rootView.findViewById(id);
      if (tvChooseRematch == null) {
        break missingId;
      }

      // The root cast occurs only after all lookups succeed and fails with ClassCastException if
      // the root is not a LinearLayout.
      return new AdapterRecommendConsultantEmptyNewBinding((LinearLayout) rootView,
          tvChooseAssistant, tvChooseHow, tvChooseOther, tvChooseRematch);
    }
    // The id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
