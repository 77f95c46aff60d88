/*
 * Gives typed access to one movement row: a bottom divider and four TextViews for action, balance,
 * date and refunded, inside a ConstraintLayout root. inflate creates the row and passes it to
 * bind. bind looks the five children up in a fixed order and stops at the first one that is
 * absent, reporting its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class DecMovementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View bottomDiv;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView refunded;

  private DecMovementItemBinding(@NonNull ConstraintLayout root, @NonNull View bottomDiv,
      @NonNull TextView action, @NonNull TextView balance, @NonNull TextView date,
      @NonNull TextView refunded) {
    this.root = root;
    this.bottomDiv = bottomDiv;
    this.action = action;
    this.balance = balance;
    this.date = date;
    this.refunded = refunded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DecMovementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dec_movement_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecMovementItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before it searches, so a break leaves id pointing at the missing view. For
    // example, in a layout without tvDate, bottom_div, tvAction and tvBalance are found, the break
    // happens at tvDate, and tvRefunded is never searched.
    missingId: {
      id = R.id.bottom_div;
      View bottomDiv = ViewBindings.findChildViewById(rootView, id);
      if (bottomDiv == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvRefunded;
      TextView refunded = ViewBindings.findChildViewById(rootView, id);
      if (refunded == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root of another type passes all
      // the lookups and then fails with a ClassCastException, not with the missing-id message.
      return new DecMovementItemBinding((ConstraintLayout) rootView, bottomDiv, action, balance,
          date, refunded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
