/*
 * Binds the item_movement_detail_top_section layout: a ConstraintLayout root holding two
 * ImageViews, three TextViews and an included section bound by OrderMixPaymentBinding. inflate
 * creates the tree and calls bind, which finds cv_purchase first, binds the included section from
 * it, then resolves the remaining five ids in order. Any absent id aborts with an exception naming
 * that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VelneLorTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: it is built by OrderMixPaymentBinding.bind from the view
   * found at cv_purchase, and that section's views are reached through it.
   */
  @NonNull
  public final OrderMixPaymentBinding purchaseCard;

  @NonNull
  public final ImageView movementIcon;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView payment;

  private VelneLorTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderMixPaymentBinding purchaseCard, @NonNull ImageView movementIcon,
      @NonNull ImageView headerImage, @NonNull TextView date, @NonNull TextView description,
      @NonNull TextView payment) {
    this.rootView = rootView;
    this.purchaseCard = purchaseCard;
    this.movementIcon = movementIcon;
    this.headerImage = headerImage;
    this.date = date;
    this.description = description;
    this.payment = payment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelneLorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_movement_detail_top_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelneLorTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_purchase;
      // Fetched as a plain View because it is only passed on to the nested bind call and is never
      // stored itself.
      View cvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (cvPurchase == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception raised inside the nested bind surfaces
      // before the icMovement to txtPayment checks happen.
      OrderMixPaymentBinding purchaseCard = OrderMixPaymentBinding.bind(cvPurchase);

      id = R.id.icMovement;
      ImageView movementIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (movementIcon == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txtPayment;
      TextView payment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; by this point all five views and the nested
      // section have been resolved.
      return new VelneLorTopBinding((ConstraintLayout) rootView, purchaseCard, movementIcon,
          headerImage, date, description, payment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
