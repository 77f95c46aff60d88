/*
 * Gives typed access to the eight required children of the lubricant_box layout: four texts, a
 * product image, a close image, a reserve button and a link text. bind resolves them in a fixed
 * order and stops at the first absent one. The constructor is private, so every instance comes
 * from bind with all fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binding for lubricant_box: the product card with its reserve button and link.
 */
public final class LubricantBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  /**
   * Declared as ImageView; a view with this id of any other type makes bind throw
   * ClassCastException on the assignment instead of taking the missing-view path.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnReserve;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView tvLubricantLink;

  /**
   * Private, so bind is the only caller; it receives only views that bind has already checked for
   * null.
   */
  private LubricantBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountText, @NonNull ImageView btnClose, @NonNull Button btnReserve, @NonNull TextView modelText, @NonNull TextView nameText, @NonNull TextView priceText, @NonNull ImageView productImage, @NonNull TextView tvLubricantLink) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.btnClose = btnClose;
    this.btnReserve = btnReserve;
    this.modelText = modelText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.productImage = productImage;
    this.tvLubricantLink = tvLubricantLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LubricantBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LubricantBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by the explicit addView so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.lubricant_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LubricantBoxBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the error path reads the id of the view that failed. For
    // example, if priceText is absent, the first five lookups succeed, id holds R.id.priceText,
    // and the message names priceText without looking for productImage or tvLubricantLink.
    int id;
    missingId: {
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReserve;
      Button btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.modelText;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tvLubricantLink;
      TextView tvLubricantLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLubricantLink == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below the root; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new LubricantBoxBinding((ConstraintLayout) rootView, amountText, btnClose, btnReserve, modelText, nameText, priceText, productImage, tvLubricantLink);
    }
    // Reached only after a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
