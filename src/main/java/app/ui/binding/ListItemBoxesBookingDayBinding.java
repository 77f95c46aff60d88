/*
 * Binds the list_item_boxes_booking_day layout, a CardView root with two required TextViews for
 * day and number. inflate hands the inflated tree to bind, which looks both up by id and throws if
 * either is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ListItemBoxesBookingDayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNumber;

  private ListItemBoxesBookingDayBinding(@NonNull CardView rootView, @NonNull TextView tvDay,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBoxesBookingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens afterwards if requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_boxes_booking_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBoxesBookingDayBinding bind(@NonNull View rootView) {
    int id;
    // tvDay is checked first, so when both are missing the message names tvDay. If only tvNumber
    // is absent, id has moved on to R.id.tvNumber.
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires a CardView root.
      return new ListItemBoxesBookingDayBinding((CardView) rootView, tvDay, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
