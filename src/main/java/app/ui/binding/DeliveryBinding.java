/*
 * Wraps the layout inflated from fragment_delivery, exposing its ConstraintLayout root and ten
 * descendant views as typed final fields. The inflate methods create the view tree and hand its
 * root to bind. bind looks each view up by id in a fixed order, throws naming the first absent id,
 * and otherwise passes all of them to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class DeliveryBinding implements ViewBinding {
  /**
   * Top-level layout; unlike the other fields it is not looked up but cast from the view given to
   * bind.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout btnPedidosYa;

  public final ConstraintLayout btnRappi;

  public final ConstraintLayout clHeader;

  public final TextView fragmentTitle;

  public final ImageView icDelivery;

  public final ImageView ivBack;

  public final TextView lblDelivery;

  public final TextView lblDeliveryDescr;

  public final LinearLayout statusBarReference;

  public final TextView vAdvice;

  private DeliveryBinding(ConstraintLayout rootView,
      ConstraintLayout btnPedidosYa, ConstraintLayout btnRappi,
      ConstraintLayout clHeader, TextView fragmentTitle,
      ImageView icDelivery, ImageView ivBack, TextView lblDelivery,
      TextView lblDeliveryDescr, LinearLayout statusBarReference,
      TextView vAdvice) {
    this.rootView = rootView;
    this.btnPedidosYa = btnPedidosYa;
    this.btnRappi = btnRappi;
    this.clHeader = clHeader;
    this.fragmentTitle = fragmentTitle;
    this.icDelivery = icDelivery;
    this.ivBack = ivBack;
    this.lblDelivery = lblDelivery;
    this.lblDeliveryDescr = lblDeliveryDescr;
    this.statusBarReference = statusBarReference;
    this.vAdvice = vAdvice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the caller must add getRoot() where it
   * belongs.
   */
  public static DeliveryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeliveryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent only
    // provides layout params here, and it must be non-null when attachToParent is true, as addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliveryBinding bind(View rootView) {
    // Each lookup leaves its id behind, so the first missing view can be reported by name.
    int id;
    // A miss at any lookup leaves this block early, so the lines after it run only on failure.
    missingId: {
      // Ids are checked in this order, so only the first missing one in the sequence is named in
      // the exception.
      id = R.id.btn_pedidos_ya;
      ConstraintLayout btnPedidosYa = ViewBindings.findChildViewById(rootView, id);
      if (btnPedidosYa == null) {
        break missingId;
      }

      id = R.id.btn_rappi;
      ConstraintLayout btnRappi = ViewBindings.findChildViewById(rootView, id);
      if (btnRappi == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.ic_delivery;
      ImageView icDelivery = ViewBindings.findChildViewById(rootView, id);
      if (icDelivery == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lbl_delivery;
      TextView lblDelivery = ViewBindings.findChildViewById(rootView, id);
      if (lblDelivery == null) {
        break missingId;
      }

      id = R.id.lbl_delivery_descr;
      TextView lblDeliveryDescr = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryDescr == null) {
        break missingId;
      }

      id = R.id.statusBarReference;
      LinearLayout statusBarReference = ViewBindings.findChildViewById(rootView, id);
      if (statusBarReference == null) {
        break missingId;
      }

      id = R.id.v_advice;
      TextView vAdvice = ViewBindings.findChildViewById(rootView, id);
      if (vAdvice == null) {
        break missingId;
      }

      // Reached only after all ten lookups found their views; the cast requires the given root to
      // be a ConstraintLayout.
      return new DeliveryBinding((ConstraintLayout) rootView, btnPedidosYa, btnRappi, clHeader,
          fragmentTitle, icDelivery, ivBack, lblDelivery, lblDeliveryDescr, statusBarReference,
          vAdvice);
    }
    // Converts the stored id into its resource name, for example one of the form
    // package:id/v_advice if only that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
