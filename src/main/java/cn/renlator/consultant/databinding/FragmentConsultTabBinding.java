/*
 * Binds fragment_consult_tab, which holds a title TextView and two ViewStubs under a
 * ConstraintLayout root. Inflating goes through bind, which finds all three children in a fixed
 * order and fails on the first one missing. The stub fields give callers the placeholders to
 * inflate later into whichever content they need.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class FragmentConsultTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Once a ViewStub is inflated it removes itself from its parent, so this field keeps pointing at
   * the stub, not at the view that replaced it. The same holds for viewStubRoom.
   */
  @NonNull
  public final ViewStub viewStubGuide;

  @NonNull
  public final ViewStub viewStubRoom;

  private FragmentConsultTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull ViewStub viewStubGuide, @NonNull ViewStub viewStubRoom) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewStubGuide = viewStubGuide;
    this.viewStubRoom = viewStubRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_consult_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id always holds the lookup in progress. For example, if tv_title and view_stub_guide are
    // present but view_stub_room is not, the third check breaks out and the message names
    // view_stub_room.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_stub_guide;
      // A stub can be found here only before it has been inflated, because inflating removes it
      // from the tree. Binding after that point therefore throws.
      ViewStub viewStubGuide = rootView.findViewById(id);
      if (viewStubGuide == null) {
        break missingId;
      }

      id = R.id.view_stub_room;
      ViewStub viewStubRoom = rootView.findViewById(id);
      if (viewStubRoom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentConsultTabBinding((ConstraintLayout) rootView, tvTitle, viewStubGuide,
          viewStubRoom);
    }
    // The resource name makes the exception readable; only the first absent id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
