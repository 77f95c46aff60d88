/*
 * Holds direct references to the icon and the two text views of the empty coupon state layout.
 * inflate builds the tree, optionally adds it to the given parent and passes it to bind. bind
 * finds the three children in a fixed order and fails with the first missing ID, so a constructed
 * binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

public final class CouponEmptyStateBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  private CouponEmptyStateBinding(ConstraintLayout root, ImageView icon,
      TextView subtitle, TextView title) {
    this.root = root;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static CouponEmptyStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView instead of the inflater's flag, so bind receives the inflated root
    // itself rather than the parent that a true flag would return.
    View root = inflater.inflate(R.layout.item_coupon_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CouponEmptyStateBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException, after all three lookups have succeeded.
      return new CouponEmptyStateBinding((ConstraintLayout) rootView, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
