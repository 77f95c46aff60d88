/*
 * Maps the discount list item, a CardView holding an icon, a LinearLayout container and four text
 * views for title, subtitle, amount and expiry date, to typed fields. bind checks the six children
 * in a fixed order and throws on the first absent one, so a returned instance always has every
 * field non-null. inflate creates the view and hands it to bind, and getRoot returns the same
 * CardView that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountItemBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView icon;

  public final LinearLayout iconContainer;

  public final TextView amount;

  public final TextView expirationDate;

  public final TextView subtitle;

  public final TextView title;

  private DiscountItemBinding(final CardView rootView, final ImageView icon,
      final LinearLayout iconContainer, final TextView amount, final TextView expirationDate,
      final TextView subtitle, final TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.amount = amount;
    this.expirationDate = expirationDate;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static DiscountItemBinding bind(final View rootView) {
    int id;
    missingId: {
      // id is reassigned before each search, so after a break it still holds the id that failed.
      // With six lookups, a layout missing only tvExpDate reports tvExpDate even though tvAmount
      // has already succeeded.
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tvExpDate;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. Swapping two TextView arguments would still
      // compile, so the order must be matched to the constructor parameters by hand.
      return new DiscountItemBinding((CardView) rootView, icon, iconContainer, amount,
          expirationDate, subtitle, title);
    }
    // Reached only through a break; getResourceName translates the int id into its name for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DiscountItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated detached so that bind receives the CardView itself, then added to
    // parent only when asked; parent must not be null in that case.
    final View root = inflater.inflate(R.layout.list_item_my_discounts_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
