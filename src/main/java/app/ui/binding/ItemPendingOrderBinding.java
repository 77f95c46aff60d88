/*
 * Holds references to the five views of the item_pending_order layout, whose root is a CardView.
 * inflate creates the tree and passes it to bind. bind resolves the divider, calendar icon, date,
 * product name and see-details text in that order. Field names differ from the layout IDs; for
 * example, divider comes from div_view and calendarIcon from ic_calendar. The ID named in a
 * failure message may therefore not match the field name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

@SuppressWarnings("ALL")
public final class ItemPendingOrderBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Typed as plain View, so a view of any class with ID div_view satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView seeDetails;

  private ItemPendingOrderBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView calendarIcon, @NonNull TextView date, @NonNull TextView productName,
      @NonNull TextView seeDetails) {
    this.root = rootView;
    this.divider = divider;
    this.calendarIcon = calendarIcon;
    this.date = date;
    this.productName = productName;
    this.seeDetails = seeDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pending_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingOrderBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the error.
    int id;
    // Lookups run in field order. If, say, txt_date and txt_see_details are both absent, the block
    // breaks at txt_date and only that ID is reported.
    missingId: {
      id = R.id.div_view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_calendar;
      // The generic lookup casts to ImageView on assignment. A view with ID ic_calendar of another
      // type therefore fails with ClassCastException rather than the missing-view message.
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.txt_see_details;
      TextView seeDetails = ViewBindings.findChildViewById(rootView, id);
      if (seeDetails == null) {
        break missingId;
      }

      // Reached only when all five views were found; the CardView cast of the root happens last,
      // after every lookup.
      return new ItemPendingOrderBinding((CardView) rootView, divider, calendarIcon, date,
          productName, seeDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
