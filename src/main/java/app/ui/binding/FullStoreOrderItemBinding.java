/*
 * Builds the binding for an item_full_store_orders entry. inflate creates the CardView-rooted
 * layout and optionally attaches it to the given parent. bind then resolves seven required
 * children (a divider, a date icon, a status layout and four text views) into final fields. This
 * file has no parentless inflate overload, so callers always pass the parent, which the inflater
 * uses for the root's layout parameters even when the root is not attached.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FullStoreOrderItemBinding implements ViewBinding {
  private final CardView root;

  public final View divider;

  public final ImageView icon;

  public final LinearLayout statusLayout;

  public final TextView date;

  public final TextView orderStatus;

  public final TextView productsName;

  public final TextView seeDetails;

  private FullStoreOrderItemBinding(CardView root, View divider, ImageView icon,
      LinearLayout statusLayout, TextView date, TextView orderStatus,
      TextView productsName, TextView seeDetails) {
    this.root = root;
    this.divider = divider;
    this.icon = icon;
    this.statusLayout = statusLayout;
    this.date = date;
    this.orderStatus = orderStatus;
    this.productsName = productsName;
    this.seeDetails = seeDetails;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static FullStoreOrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens through addView below. A
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_full_store_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView, or the cast at the return throws ClassCastException after all the
   * lookups have succeeded.
   */
  public static FullStoreOrderItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null, so the exception names only one
    // missing view even when several are absent. For example, with tvDate and tvSeeDetails both
    // missing, tvDate is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDateIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvOderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tvProductsName;
      TextView productsName = ViewBindings.findChildViewById(rootView, id);
      if (productsName == null) {
        break missingId;
      }

      id = R.id.tvSeeDetails;
      TextView seeDetails = ViewBindings.findChildViewById(rootView, id);
      if (seeDetails == null) {
        break missingId;
      }

      return new FullStoreOrderItemBinding((CardView) rootView, divider, icon, statusLayout, date,
          orderStatus, productsName, seeDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
