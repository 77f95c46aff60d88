/*
 * Wraps an already inflated layout whose root is a ConstraintLayout and exposes its button, image
 * and text children as final fields. bind is the only way to get an instance, and it throws
 * instead of returning a binding with null views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ActionDescriptionBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Button actionButton;

  public final ConstraintLayout container;

  public final ImageView icon;

  public final TextView description;

  private ActionDescriptionBinding(ConstraintLayout root, Button actionButton,
      ConstraintLayout container, ImageView icon, TextView description) {
    this.root = root;
    this.actionButton = actionButton;
    this.container = container;
    this.icon = icon;
    this.description = description;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActionDescriptionBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the failing view's id
    // behind. The checks run in field order, so with both imgIcon and txtDescription absent, only
    // imgIcon is reported.
    missingId: {
      id = R.id.btn_action;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById searches only the root's children,
      // so it is cast rather than looked up. A root of another type throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ActionDescriptionBinding((ConstraintLayout) rootView, actionButton, container,
          icon, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
