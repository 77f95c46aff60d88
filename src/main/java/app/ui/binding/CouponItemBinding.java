/*
 * Wraps the coupon item layout, a LinearLayout with title and description text views and a
 * divider, in a binding whose public fields are resolved once by bind. inflate creates the view
 * and delegates to bind, so both entry points share one set of checks and one failure message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView description;

  public final View divider;

  public final TextView title;

  private CouponItemBinding(final LinearLayout rootView, final TextView description,
      final View divider, final TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CouponItemBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The divider is fetched as a plain View, so a view of any type carrying this id satisfies
      // the check; only its absence fails.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked here; a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new CouponItemBinding((LinearLayout) rootView, description, divider, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CouponItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Passing false keeps inflate from attaching early, so the returned view is the item root; the
    // manual addView afterwards gives the same attached result when requested.
    final View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
