/*
 * Wraps one inflated view tree whose root is a ConstraintLayout and exposes its included toolbar
 * as a nested ToolbarBinding. Both inflate methods build the tree from activity_century_game and
 * pass it to bind. bind finds the child with id includeToolbar and binds it through
 * ToolbarBinding. If that child is absent, bind throws a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCaltaNixBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ToolbarBinding toolbar;

  private ActivityCaltaNixBinding(ConstraintLayout root,
      ToolbarBinding toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityCaltaNixBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCaltaNixBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to create layout parameters, and attaching
    // is done by hand below. Calling this with attachToParent true and a null parent fails at
    // addView.
    final View root = inflater.inflate(R.layout.activity_century_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCaltaNixBinding bind(View view) {
    int id;
    // id is set before the lookup so the throw after the block can name the resource that was not
    // found.
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(view, R.id.includeToolbar);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      return new ActivityCaltaNixBinding((ConstraintLayout) view, toolbar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
