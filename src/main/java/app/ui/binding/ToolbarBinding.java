/*
 * Gives typed access to a toolbar layout with a ConstraintLayout root. It has no inflate:
 * BaseSectionBinding.bind calls bind on the view it finds under includeToolbar. Three children are
 * looked up by ID, and the root itself is exposed as the public layout field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnShare;

  /**
   * Same object as the private rootView, so layout and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView icBackArrow;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnShare,
      @NonNull ConstraintLayout layout, @NonNull ImageView icBackArrow,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.layout = layout;
    this.icBackArrow = icBackArrow;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById only searches below
      // rootView. The cast runs after btn_share is found, so a root that is not a ConstraintLayout
      // fails here before the remaining lookups.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.icBackArrow;
      ImageView icBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (icBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView and layout are passed as separate arguments but hold the same reference.
      return new ToolbarBinding((ConstraintLayout) rootView, btnShare, layout, icBackArrow,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
