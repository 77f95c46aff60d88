/*
 * Binds an item_order_short row rooted at a ConstraintLayout. It resolves the bottom line,
 * discount icon, canceled label and three text views, and exposes the root a second time as
 * container. inflate creates the layout against the parent, attaches it only on request and passes
 * the root to bind. bind fails with the id of the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class OrderShortItemBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final View bottomLine;

  public final ImageView discountIcon;

  public final TextView canceledLabel;

  /**
   * Holds the same object as root; this field is public, while root is reached only through
   * getRoot.
   */
  public final ConstraintLayout container;

  public final TextView orderDate;

  public final TextView rewardsPoints;

  public final TextView orderTitle;

  private OrderShortItemBinding(ConstraintLayout root, View bottomLine, ImageView discountIcon,
      TextView canceledLabel, ConstraintLayout container, TextView orderDate,
      TextView rewardsPoints, TextView orderTitle) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.discountIcon = discountIcon;
    this.canceledLabel = canceledLabel;
    this.container = container;
    this.orderDate = orderDate;
    this.rewardsPoints = rewardsPoints;
    this.orderTitle = orderTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static OrderShortItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderShortItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declared order. If both lbl_canceled and txt_order_title are missing, the
    // message names lbl_canceled and the later lookups never run.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ic_discount;
      ImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.lbl_canceled;
      TextView canceledLabel = ViewBindings.findChildViewById(rootView, id);
      if (canceledLabel == null) {
        break missingId;
      }

      // The container comes from casting the root instead of a search, since findChildViewById
      // looks only among the root's children. id still holds lbl_canceled here, but it is
      // overwritten before the next check, so it cannot be reported by mistake.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.txt_order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.txt_order_rewards_points;
      TextView rewardsPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPoints == null) {
        break missingId;
      }

      id = R.id.txt_order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      return new OrderShortItemBinding((ConstraintLayout) rootView, bottomLine, discountIcon,
          canceledLabel, container, orderDate, rewardsPoints, orderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
