/*
 * Binds the fragment_detail_product_marketplace layout to typed fields. The layout mixes classic
 * views with a ComposeView: an app bar and toolbar with back arrow and help text, a cart icon with
 * a badge container and badge text, a dots image and the Compose host. `inflate` builds the view
 * tree, and `bind` resolves the ten children by id in field order. The immutable binding is built
 * only if all ten are found; the first absent id aborts the lookup and is named in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alretia.jpm.R;

public final class DetailProductMarketplaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout cartContainer;

  @NonNull
  public final ComposeView composeViewDetail;

  @NonNull
  public final ImageView dotsAnimation;

  @NonNull
  public final ImageView icBackArrow;

  @NonNull
  public final ImageView icCart;

  @NonNull
  public final LinearLayout llCartBadge;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCartBadge;

  @NonNull
  public final TextView txtHelp;

  private DetailProductMarketplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout cartContainer,
      @NonNull ComposeView composeViewDetail, @NonNull ImageView dotsAnimation,
      @NonNull ImageView icBackArrow, @NonNull ImageView icCart, @NonNull LinearLayout llCartBadge,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvCartBadge, @NonNull TextView txtHelp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cartContainer = cartContainer;
    this.composeViewDetail = composeViewDetail;
    this.dotsAnimation = dotsAnimation;
    this.icBackArrow = icBackArrow;
    this.icCart = icCart;
    this.llCartBadge = llCartBadge;
    this.toolbar = toolbar;
    this.tvCartBadge = tvCartBadge;
    this.txtHelp = txtHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailProductMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as `inflate(inflater, null, false)`: the root is returned detached, with no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailProductMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_product_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailProductMarketplaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups fail fast. For example, if ic_cart is missing, the six assignments up to it run and
    // the ones after it never execute. `id` still holds R.id.ic_cart for the message.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cartContainer;
      RelativeLayout cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.compose_view_detail;
      // The Compose host is only located here; this class sets no content on it.
      ComposeView composeViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (composeViewDetail == null) {
        break missingId;
      }

      id = R.id.dots_animation;
      ImageView dotsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dotsAnimation == null) {
        break missingId;
      }

      id = R.id.ic_back_arrow;
      ImageView icBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (icBackArrow == null) {
        break missingId;
      }

      id = R.id.ic_cart;
      ImageView icCart = ViewBindings.findChildViewById(rootView, id);
      if (icCart == null) {
        break missingId;
      }

      id = R.id.llCartBadge;
      LinearLayout llCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (llCartBadge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCartBadge;
      TextView tvCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBadge == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout, which matches the
      // `rootView` field and the return type of `getRoot`.
      return new DetailProductMarketplaceBinding((ConstraintLayout) rootView, appBarLayout,
          cartContainer, composeViewDetail, dotsAnimation, icBackArrow, icCart, llCartBadge, toolbar,
          tvCartBadge, txtHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
