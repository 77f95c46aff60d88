/*
 * Wraps the activity_login_flow_manager layout and exposes only its root ConstraintLayout, through
 * getRoot. Both inflate methods inflate the layout and pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

public final class LoginFlowManagerBinding implements ViewBinding {
  private final ConstraintLayout root;

  private LoginFlowManagerBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static LoginFlowManagerBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null,
        false);
  }

  public static LoginFlowManagerBinding inflateAttached(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_flow_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no required children there are no lookups. A null view throws NullPointerException with
   * the message "rootView", and a root of another type fails the cast with ClassCastException.
   */
  public static LoginFlowManagerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginFlowManagerBinding((ConstraintLayout) rootView);
  }
}
