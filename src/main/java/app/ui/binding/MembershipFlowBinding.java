/*
 * Wraps the root of activity_membership_flow without resolving any child views, so the binding
 * holds just the ConstraintLayout root. The inflate overloads and bind share one path that ends in
 * a cast, which requires the inflated root to be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

/**
 * Binds only the root of activity_membership_flow; the activity finds its nav host by id.
 */
public final class MembershipFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MembershipFlowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is left to the explicit addView,
    // so the returned binding always wraps the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_membership_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipFlowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MembershipFlowBinding((ConstraintLayout) rootView);
  }
}
