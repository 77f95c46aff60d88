/*
 * Inflates the dialog_add_first_card layout and binds its action button, header, close button and
 * content layout to final fields. inflate delegates to inflateAttached with no parent.
 * inflateAttached inflates without attaching, adds the root to the parent only when asked, then
 * hands the view to bind. bind checks every required child and throws if any is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class AddFirstCardDialogBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Button actionButton;

  public final ConstraintLayout header;

  public final ImageButton closeButton;

  public final LinearLayout content;

  private AddFirstCardDialogBinding(ConstraintLayout root, Button actionButton,
      ConstraintLayout header, ImageButton closeButton, LinearLayout content) {
    this.root = root;
    this.actionButton = actionButton;
    this.header = header;
    this.closeButton = closeButton;
    this.content = content;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static AddFirstCardDialogBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null,
        false);
  }

  public static AddFirstCardDialogBinding inflateAttached(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the parent supply layout parameters
    // while attaching stays a separate step. When attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_add_first_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddFirstCardDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Leaving the block by break keeps the first missing view's id in id. The code after the block
    // turns it into a NullPointerException that names that resource.
    missingId: {
      id = R.id.btnAction;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new AddFirstCardDialogBinding((ConstraintLayout) rootView, actionButton, header,
          closeButton, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
