/*
 * Binds the activity_security_setting screen, a ConstraintLayout root with one required Toolbar.
 * inflate defers to inflateAttached with no parent; inflateAttached inflates, attaches only on
 * request and then calls bind to look up the toolbar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class SecuritySettingBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Toolbar toolbar;

  private SecuritySettingBinding(ConstraintLayout root, Toolbar toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static SecuritySettingBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null,
        false);
  }

  public static SecuritySettingBinding inflateAttached(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A null parent, as passed by inflate, means no parent supplies layout parameters for the
    // root. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_security_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SecuritySettingBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only required child. If the layout lacks R.id.toolbar, bind throws naming that
      // id instead of returning a binding.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SecuritySettingBinding((ConstraintLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
