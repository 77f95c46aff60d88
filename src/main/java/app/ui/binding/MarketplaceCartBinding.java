/*
 * Binds the fragment_marketplace_cart layout: a ConstraintLayout root with five required children,
 * namely an app bar, a ComposeView, a back-arrow image, a toolbar ConstraintLayout and a help text
 * view. inflate creates the tree and bind resolves each child in declaration order, so a binding
 * exists only when all five are present. findChildViewById searches recursively below the root, so
 * how the children are nested inside one another does not affect the lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketplaceCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * ComposeView is the View that hosts Jetpack Compose content inside a view-based layout.
   */
  @NonNull
  public final ComposeView composeViewCart;

  @NonNull
  public final ImageView icBackArrow;

  /**
   * Typed as a ConstraintLayout rather than a Toolbar widget, so the lookup cast expects that
   * class.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtHelp;

  private MarketplaceCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ComposeView composeViewCart,
      @NonNull ImageView icBackArrow, @NonNull ConstraintLayout toolbar,
      @NonNull TextView txtHelp) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.composeViewCart = composeViewCart;
    this.icBackArrow = icBackArrow;
    this.toolbar = toolbar;
    this.txtHelp = txtHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketplaceCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching with a null parent would
    // throw in addView.
    View root = inflater.inflate(R.layout.fragment_marketplace_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceCartBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // AppBarLayout is the Material Components class; a different widget under app_bar_layout
      // makes this cast throw ClassCastException.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.compose_view_cart;
      ComposeView composeViewCart = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeViewCart == null) {
        break missingId;
      }

      id = R.id.ic_back_arrow;
      ImageView icBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      return new MarketplaceCartBinding((ConstraintLayout) rootView, appBarLayout,
          composeViewCart, icBackArrow, toolbar, txtHelp);
    }
    // Example: if app_bar_layout and compose_view_cart are found but ic_back_arrow is not, id
    // equals R.id.ic_back_arrow here and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
