/*
 * Binds the viewpage2_adapter_schedule layout to a holder that exposes its RecyclerView and
 * TextView children along with the LinearLayout root. inflate builds the view tree and hands it to
 * bind, which looks up both children by ID and throws if either is absent. As a result, every
 * field is non-null once a binding exists.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class Viewpage2AdapterScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final TextView tvXx;

  private Viewpage2AdapterScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSchedule, @NonNull TextView tvXx) {
    this.rootView = rootView;
    this.rvSchedule = rvSchedule;
    this.tvXx = tvXx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewpage2AdapterScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewpage2AdapterScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and does not attach; attaching manually
    // afterwards keeps the returned view as the layout root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewpage2_adapter_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewpage2AdapterScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // set to the first view not found. Example: if rv_schedule exists but tv_xx does not, id holds
    // R.id.tv_xx when the error is raised.
    missingId: {
      id = R.id.rv_schedule;
      RecyclerView rvSchedule = rootView.findViewById(id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_xx;
      TextView tvXx = rootView.findViewById(id);
      if (tvXx == null) {
        break missingId;
      }

      // This line is reached only when both lookups found their view, and the cast requires the
      // root to be a LinearLayout.
      return new Viewpage2AdapterScheduleBinding((LinearLayout) rootView, rvSchedule, tvXx);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception
    // names the missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
