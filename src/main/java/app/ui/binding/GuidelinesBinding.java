/*
 * Wraps a ConstraintLayout whose two guideline children are exposed as fields. Only bind is
 * offered, so the view must already be inflated by its caller. bind looks up guide_50 then
 * guide_90 and throws, naming the first absent one, before any binding is made.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;

public final class GuidelinesBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  public final Guideline guide50;

  public final Guideline guide90;

  private GuidelinesBinding(ConstraintLayout root, Guideline guide50,
      Guideline guide90) {
    this.root = root;
    this.guide50 = guide50;
    this.guide90 = guide90;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static GuidelinesBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      id = R.id.guide_50;
      Guideline guide50 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guide50 == null) {
        break missingId;
      }

      id = R.id.guide_90;
      Guideline guide90 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guide90 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; if both guidelines are found but the
      // root is another type, a ClassCastException is thrown here instead of the
      // NullPointerException used for missing children.
      return new GuidelinesBinding((ConstraintLayout) rootView, guide50, guide90);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
