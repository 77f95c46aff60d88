/*
 * View binding for the activity_locker_room layout, whose root must be a ConstraintLayout and
 * which exposes no child views. Instances come only from bind, which both inflate overloads end
 * in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLockerRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLockerRoomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockerRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockerRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, using parent only for layout params, then adds the view itself
    // when asked; the one-argument overload passes no parent.
    View root = inflater.inflate(R.layout.activity_locker_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockerRoomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view class fails this cast with ClassCastException.
    return new ActivityLockerRoomBinding((ConstraintLayout) rootView);
  }
}
