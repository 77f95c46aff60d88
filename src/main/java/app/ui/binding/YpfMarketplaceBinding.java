/*
 * Binds the marketplace card layout: a CardView root, two ConstraintLayout containers, a button,
 * an image and an AppCompatTextView. bind resolves the five children by id and then uses the root
 * itself as marketplaceCard, so that field and getRoot return the same CardView. Only the
 * three-argument inflate is offered, and it declares its parent non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Field names differ from the snake_case layout ids; for example gotoMarketplaceButton comes from
 * btn_goto_marketplace and marketplaceContainer comes from btn_marketplace_container.
 */
public final class YpfMarketplaceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout allComponents;

  @NonNull
  public final Button gotoMarketplaceButton;

  @NonNull
  public final ConstraintLayout marketplaceContainer;

  @NonNull
  public final ImageView marketplaceImage;

  @NonNull
  public final AppCompatTextView marketplaceText;

  /**
   * The same CardView as rootView; bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final CardView marketplaceCard;

  private YpfMarketplaceBinding(@NonNull final CardView rootView,
      @NonNull final ConstraintLayout allComponents, @NonNull final Button btnGotoMarketplace,
      @NonNull final ConstraintLayout btnMarketplaceContainer,
      @NonNull final ImageView imgMarketplace,
      @NonNull final AppCompatTextView txtMarketplace,
      @NonNull final CardView marketplaceCard) {
    this.rootView = rootView;
    this.allComponents = allComponents;
    this.gotoMarketplaceButton = btnGotoMarketplace;
    this.marketplaceContainer = btnMarketplaceContainer;
    this.marketplaceImage = imgMarketplace;
    this.marketplaceText = txtMarketplace;
    this.marketplaceCard = marketplaceCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpfMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent always supplies layout parameters here; addView runs only when attachToParent is
    // true, so bind wraps the inflated card either way.
    View root = inflater.inflate(R.layout.item_ypf_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpfMarketplaceBinding bind(@NonNull View rootView) {
    // Resolve each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.all_components;
      // A view with this id that is not a ConstraintLayout throws ClassCastException at the cast
      // instead of taking the missing-view path.
      ConstraintLayout allComponents = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (allComponents == null) {
        break missingId;
      }

      id = R.id.btn_goto_marketplace;
      Button btnGotoMarketplace = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGotoMarketplace == null) {
        break missingId;
      }

      id = R.id.btn_marketplace_container;
      ConstraintLayout btnMarketplaceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnMarketplaceContainer == null) {
        break missingId;
      }

      id = R.id.img_marketplace;
      ImageView imgMarketplace = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMarketplace == null) {
        break missingId;
      }

      // The field name marketplaceText maps to the id txt_ypf_marketplace, so the two names differ.
      id = R.id.txt_ypf_marketplace;
      AppCompatTextView txtMarketplace = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMarketplace == null) {
        break missingId;
      }

      // Not looked up, because the root is the card and findChildViewById searches only below it;
      // a root that is not a CardView throws ClassCastException here, after all five lookups
      // passed.
      CardView marketplaceCard = (CardView) rootView;

      return new YpfMarketplaceBinding(marketplaceCard, allComponents, btnGotoMarketplace,
          btnMarketplaceContainer, imgMarketplace, txtMarketplace, marketplaceCard);
    }
    // Worked case: if img_marketplace is missing, three lookups have succeeded, id holds
    // R.id.img_marketplace, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
