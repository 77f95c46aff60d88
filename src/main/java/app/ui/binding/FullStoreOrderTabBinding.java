/*
 * Binds the full_store_order_tab layout: an icon and a text label under a ConstraintLayout root.
 * It has only the inflate that takes a parent. bind throws a NullPointerException naming the first
 * of its two ids that it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

public final class FullStoreOrderTabBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView label;

  private FullStoreOrderTabBinding(ConstraintLayout rootView, ImageView icon,
      TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parentless overload, callers always pass a parent argument; it must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  public static FullStoreOrderTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_store_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FullStoreOrderTabBinding bind(View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The label field is found under the id text1, not under a label id.
      id = R.id.text1;
      TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new FullStoreOrderTabBinding((ConstraintLayout) rootView, icon, label);
    }
    // Example: if the icon is found but text1 is not, id still holds R.id.text1, and that name is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
