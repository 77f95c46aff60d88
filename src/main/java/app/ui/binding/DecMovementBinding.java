/*
 * Gives typed access to the views of one movement row: a divider plus action, balance, date and
 * refunded labels. The one-argument inflate delegates to the three-argument one with no parent,
 * which inflates the row layout and passes its root to bind. bind looks the five children up in a
 * fixed order and builds the binding only when every one exists. The first missing id ends the
 * search and goes into the exception message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

/**
 * Binds a DEC movement list item.
 */
public final class DecMovementBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRefunded;

  private DecMovementBinding(@NonNull ConstraintLayout rootView, @NonNull View rowDivider,
      @NonNull TextView tvAction, @NonNull TextView tvBalance, @NonNull TextView tvDate,
      @NonNull TextView tvRefunded) {
    this.rootView = rootView;
    this.rowDivider = rowDivider;
    this.tvAction = tvAction;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvRefunded = tvRefunded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecMovementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dec_movement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecMovementBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rowDivider;
      // The divider is kept as a plain View, so no cast is needed and any view class with this id
      // is accepted.
      View rowDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRefunded;
      TextView tvRefunded = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRefunded == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to ConstraintLayout, so a
      // layout whose top element has another type throws ClassCastException.
      return new DecMovementBinding((ConstraintLayout) rootView, rowDivider, tvAction, tvBalance,
          tvDate, tvRefunded);
    }
    // For example, if rowDivider and tvAction are found but tvBalance is not, id still holds
    // R.id.tvBalance here, so the message ends with that id's full resource name and tvDate and
    // tvRefunded are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
