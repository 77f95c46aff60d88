/*
 * Binds the menu separator item, whose ConstraintLayout root contains a share option with an icon
 * and a label. inflate creates the item, and bind resolves the icon, the option container and the
 * text in that order, then reuses the root as separatorLayout. A missing child raises a
 * NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

public final class SeparatorMainMenuBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  public final ImageView shareIcon;

  /**
   * The option container is a descendant found by ID, distinct from the root even though both are
   * ConstraintLayouts.
   */
  public final ConstraintLayout shareOption;

  public final TextView shareText;

  /**
   * The same object as root, not a separate child.
   */
  public final ConstraintLayout separatorLayout;

  private SeparatorMainMenuBinding(ConstraintLayout root, ImageView shareIcon,
      ConstraintLayout shareOption, TextView shareText,
      ConstraintLayout separatorLayout) {
    this.root = root;
    this.shareIcon = shareIcon;
    this.shareOption = shareOption;
    this.shareText = shareText;
    this.separatorLayout = separatorLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static SeparatorMainMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; the inflater never attaches here, so the
    // returned binding wraps the item.
    View root = inflater.inflate(R.layout.item_separator_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SeparatorMainMenuBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      id = R.id.ic_share;
      ImageView shareIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.menu_option_share;
      ConstraintLayout shareOption = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shareOption == null) {
        break missingId;
      }

      id = R.id.option_share_text;
      TextView shareText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so a missing child is reported before any
      // problem with the root's type.
      ConstraintLayout separatorLayout = (ConstraintLayout) rootView;

      return new SeparatorMainMenuBinding((ConstraintLayout) rootView, shareIcon, shareOption,
          shareText, separatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
