/*
 * Binds a card item summarizing bike activity: a CardView root with a card layout, park-in and
 * park-out sections, two arrow icons, a vehicle icon, six labels and an activity date. inflate
 * builds the tree and passes it to bind. bind casts the root first and then checks thirteen child
 * ids in declaration order. The cardView field and getRoot() both return that root, so the card
 * itself needs no separate id.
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

public final class ItemBikeHistoryHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up a child id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout cvParkIn;

  @NonNull
  public final ConstraintLayout cvParkOut;

  @NonNull
  public final ImageView icBikeArrowDown;

  @NonNull
  public final ImageView icBikeArrowUp;

  @NonNull
  public final ImageView icVehicle;

  @NonNull
  public final TextView lblParkOut;

  @NonNull
  public final TextView lblParkOutTime;

  @NonNull
  public final TextView lblParking;

  @NonNull
  public final TextView lblParkingTime;

  @NonNull
  public final TextView lblShowAll;

  @NonNull
  public final TextView lblYourActivity;

  @NonNull
  public final TextView txtActivityDate;

  /**
   * Arguments must arrive in the same order as the bind call. Many neighbours share a type
   * (TextView, ImageView, ConstraintLayout), so a swap would still compile and silently bind the
   * wrong view.
   */
  private ItemBikeHistoryHomeBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout cvParkIn,
      @NonNull ConstraintLayout cvParkOut, @NonNull ImageView icBikeArrowDown,
      @NonNull ImageView icBikeArrowUp, @NonNull ImageView icVehicle, @NonNull TextView lblParkOut,
      @NonNull TextView lblParkOutTime, @NonNull TextView lblParking,
      @NonNull TextView lblParkingTime, @NonNull TextView lblShowAll,
      @NonNull TextView lblYourActivity, @NonNull TextView txtActivityDate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardLayout = cardLayout;
    this.cvParkIn = cvParkIn;
    this.cvParkOut = cvParkOut;
    this.icBikeArrowDown = icBikeArrowDown;
    this.icBikeArrowUp = icBikeArrowUp;
    this.icVehicle = icVehicle;
    this.lblParkOut = lblParkOut;
    this.lblParkOutTime = lblParkOutTime;
    this.lblParking = lblParking;
    this.lblParkingTime = lblParkingTime;
    this.lblShowAll = lblShowAll;
    this.lblYourActivity = lblYourActivity;
    this.txtActivityDate = txtActivityDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBikeHistoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that only the explicit addView attaches the view; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bike_history_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBikeHistoryHomeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error below can name it.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child is checked. The cast value is reused both as cardView
      // and as rootView.
      CardView cardView1 = (CardView) rootView;

      // Thirteen lookups follow, one per child field, each overwriting id before it searches, so
      // the catch-all error below always names the lookup that failed.
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cv_park_in;
      ConstraintLayout cvParkIn = ViewBindings.findChildViewById(rootView, id);
      if (cvParkIn == null) {
        break missingId;
      }

      id = R.id.cv_park_out;
      ConstraintLayout cvParkOut = ViewBindings.findChildViewById(rootView, id);
      if (cvParkOut == null) {
        break missingId;
      }

      id = R.id.ic_bike_arrow_down;
      ImageView icBikeArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (icBikeArrowDown == null) {
        break missingId;
      }

      id = R.id.ic_bike_arrow_up;
      ImageView icBikeArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (icBikeArrowUp == null) {
        break missingId;
      }

      // If ic_vehicle is missing, the loop of checks stops here. The six label lookups and
      // txt_activity_date after it are never run, and the error names id/ic_vehicle.
      id = R.id.ic_vehicle;
      ImageView icVehicle = ViewBindings.findChildViewById(rootView, id);
      if (icVehicle == null) {
        break missingId;
      }

      id = R.id.lbl_park_out;
      TextView lblParkOut = ViewBindings.findChildViewById(rootView, id);
      if (lblParkOut == null) {
        break missingId;
      }

      id = R.id.lbl_park_out_time;
      TextView lblParkOutTime = ViewBindings.findChildViewById(rootView, id);
      if (lblParkOutTime == null) {
        break missingId;
      }

      id = R.id.lbl_parking;
      TextView lblParking = ViewBindings.findChildViewById(rootView, id);
      if (lblParking == null) {
        break missingId;
      }

      id = R.id.lbl_parking_time;
      TextView lblParkingTime = ViewBindings.findChildViewById(rootView, id);
      if (lblParkingTime == null) {
        break missingId;
      }

      id = R.id.lbl_show_all;
      TextView lblShowAll = ViewBindings.findChildViewById(rootView, id);
      if (lblShowAll == null) {
        break missingId;
      }

      id = R.id.lbl_your_activity;
      TextView lblYourActivity = ViewBindings.findChildViewById(rootView, id);
      if (lblYourActivity == null) {
        break missingId;
      }

      id = R.id.txt_activity_date;
      TextView txtActivityDate = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityDate == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView and once as cardView1, which makes
      // getRoot() and cardView identical.
      return new ItemBikeHistoryHomeBinding((CardView) rootView, cardView1, cardLayout, cvParkIn,
          cvParkOut, icBikeArrowDown, icBikeArrowUp, icVehicle, lblParkOut, lblParkOutTime,
          lblParking, lblParkingTime, lblShowAll, lblYourActivity, txtActivityDate);
    }
    // getResourceName turns the failed int id into a package:id/name string for the message. For
    // example, if lbl_show_all is absent, the message ends with id/lbl_show_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
