/*
 * Binds R.layout.fragment_help_menu, a ConstraintLayout root holding a RecyclerView and a
 * TextView. inflate and bind work as in the other bindings: two required lookups, then a cast of
 * the root. The first id not found is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class HelpMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvHelpOptions;

  public final TextView txtVersionApp;

  private HelpMenuBinding(ConstraintLayout rootView,
      RecyclerView rvHelpOptions, TextView txtVersionApp) {
    this.rootView = rootView;
    this.rvHelpOptions = rvHelpOptions;
    this.txtVersionApp = txtVersionApp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HelpMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HelpMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HelpMenuBinding bind(View rootView) {
    int id;
    missingId: {
      // The id is rv_help_options in snake_case, while the field is rvHelpOptions.
      id = R.id.rv_help_options;
      RecyclerView rvHelpOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpOptions == null) {
        break missingId;
      }

      id = R.id.txtVersionApp;
      TextView txtVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionApp == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of the wrong type fails only once both views
      // have been found.
      return new HelpMenuBinding((ConstraintLayout) rootView, rvHelpOptions, txtVersionApp);
    }
    // This is reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
