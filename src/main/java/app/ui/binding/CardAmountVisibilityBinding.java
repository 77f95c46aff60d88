/*
 * Binds the amount card, a CardView root holding an image button and three text views, to typed
 * fields in a single pass through bind. Only bind is offered, so the caller supplies a view that
 * was inflated elsewhere. bind either returns a fully populated instance or throws, never a partly
 * filled one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardAmountVisibilityBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageButton visibilityButton;

  public final TextView firstDecimal;

  public final TextView secondDecimal;

  public final TextView decimalAmount;

  private CardAmountVisibilityBinding(final CardView rootView, final ImageButton visibilityButton,
      final TextView firstDecimal, final TextView secondDecimal, final TextView decimalAmount) {
    this.rootView = rootView;
    this.visibilityButton = visibilityButton;
    this.firstDecimal = firstDecimal;
    this.secondDecimal = secondDecimal;
    this.decimalAmount = decimalAmount;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CardAmountVisibilityBinding bind(final View rootView) {
    int id;
    missingId: {
      // Lookups run in the order ibVisibility, tvDec1, tvDec2, tvDecAmount. Because id is
      // overwritten before every search, the first one to come back null decides the id reported
      // in the exception.
      id = R.id.ibVisibility;
      ImageButton visibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (visibilityButton == null) {
        break missingId;
      }

      id = R.id.tvDec1;
      TextView firstDecimal = ViewBindings.findChildViewById(rootView, id);
      if (firstDecimal == null) {
        break missingId;
      }

      id = R.id.tvDec2;
      TextView secondDecimal = ViewBindings.findChildViewById(rootView, id);
      if (secondDecimal == null) {
        break missingId;
      }

      id = R.id.tvDecAmount;
      TextView decimalAmount = ViewBindings.findChildViewById(rootView, id);
      if (decimalAmount == null) {
        break missingId;
      }

      // The cast assumes the given view is itself the CardView root; any other root type fails
      // here with ClassCastException, after all four children were found.
      return new CardAmountVisibilityBinding((CardView) rootView, visibilityButton, firstDecimal,
          secondDecimal, decimalAmount);
    }
    // getResourceName maps the failing id back to its name; for example, a layout without tvDec2
    // yields a message containing that name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
