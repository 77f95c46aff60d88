/*
 * Binds an already inflated error-message layout rooted at a ConstraintLayout, exposing its close
 * image, message text and action text. bind is the only factory, and it throws when a required
 * child is missing instead of producing a partial binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ErrorMessageViewBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView closeImage;

  public final ConstraintLayout container;

  public final TextView errorMessage;

  public final TextView actionText;

  private ErrorMessageViewBinding(ConstraintLayout root, ImageView closeImage,
      ConstraintLayout container, TextView errorMessage, TextView actionText) {
    this.root = root;
    this.closeImage = closeImage;
    this.container = container;
    this.errorMessage = errorMessage;
    this.actionText = actionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ErrorMessageViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // No lookup is done for the container because it is the root view, which findChildViewById
      // does not search. The cast leaves id unchanged, so a later failure still reports the view
      // being sought.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvErrorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.txtAction;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new ErrorMessageViewBinding((ConstraintLayout) rootView, closeImage, container,
          errorMessage, actionText);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
