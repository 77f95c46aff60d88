/*
 * Wraps the inflated item_locker_room_next_booking layout: a card holding booking and locker
 * sections, two icons and six text views. Its single inflate takes a parent and an attach flag,
 * inflates the layout and passes the root to bind. bind checks nine child ids in order and throws
 * naming the first missing one. Otherwise it builds a holder in which the root card appears twice,
 * as root and as rootCard.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemLockerRoomNextBookingBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ConstraintLayout cardBooking;

  @NonNull
  public final ImageView bookingIcon;

  @NonNull
  public final ConstraintLayout lockerSpace;

  /**
   * Refers to the same CardView as root, which getRoot returns; it is not a separate child.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ImageView membershipIcon;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView reserveDateText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView lockerLabel;

  @NonNull
  public final TextView lockerNumberText;

  private ItemLockerRoomNextBookingBinding(@NonNull CardView root,
      @NonNull ConstraintLayout cardBooking, @NonNull ImageView bookingIcon,
      @NonNull ConstraintLayout lockerSpace, @NonNull CardView rootCard,
      @NonNull ImageView membershipIcon, @NonNull TextView locationText,
      @NonNull TextView reserveDateText, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView lockerLabel,
      @NonNull TextView lockerNumberText) {
    this.root = root;
    this.cardBooking = cardBooking;
    this.bookingIcon = bookingIcon;
    this.lockerSpace = lockerSpace;
    this.rootCard = rootCard;
    this.membershipIcon = membershipIcon;
    this.locationText = locationText;
    this.reserveDateText = reserveDateText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.lockerLabel = lockerLabel;
    this.lockerNumberText = lockerNumberText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemLockerRoomNextBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives the item layout parameters from the parent, and the flag
    // alone decides attachment. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_locker_room_next_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockerRoomNextBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The nine lookups run in the order written, and the first null jumps past the constructor.
    // Later ids are then never checked, and only the failing id is reported.
    missingId: {
      id = R.id.cardBooking;
      ConstraintLayout cardBooking = ViewBindings.findChildViewById(rootView, id);
      if (cardBooking == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView bookingIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookingIcon == null) {
        break missingId;
      }

      id = R.id.locker_space;
      ConstraintLayout lockerSpace = ViewBindings.findChildViewById(rootView, id);
      if (lockerSpace == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so this step cannot fail. The cast
      // throws ClassCastException if the layout root is not a CardView.
      CardView rootCard = (CardView) rootView;

      id = R.id.membershipIcon;
      ImageView membershipIcon = ViewBindings.findChildViewById(rootView, id);
      if (membershipIcon == null) {
        break missingId;
      }

      id = R.id.rLocation;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.reserveDate;
      TextView reserveDateText = ViewBindings.findChildViewById(rootView, id);
      if (reserveDateText == null) {
        break missingId;
      }

      // textView1 and textView3 both resolve to plain TextViews. Swapping their ids here would
      // still compile but would exchange primaryText and secondaryText.
      id = R.id.textView1;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.txt_fs_locker;
      TextView lockerLabel = ViewBindings.findChildViewById(rootView, id);
      if (lockerLabel == null) {
        break missingId;
      }

      id = R.id.txt_fs_locker_number;
      TextView lockerNumberText = ViewBindings.findChildViewById(rootView, id);
      if (lockerNumberText == null) {
        break missingId;
      }

      // The root is cast again for the root field, so root and rootCard always end up as the same
      // object.
      return new ItemLockerRoomNextBookingBinding((CardView) rootView, cardBooking, bookingIcon,
          lockerSpace, rootCard, membershipIcon, locationText, reserveDateText, primaryText,
          secondaryText, lockerLabel, lockerNumberText);
    }
    // id still holds the failing lookup, and getResourceName renders it as package:type/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
