/*
 * Binds item_fs_booking_locker, whose root is a CardView rather than a ConstraintLayout. Under it
 * sit a nested card, two ConstraintLayout sections, three images and seven text views. inflate
 * creates the tree and passes its root to bind, which resolves all thirteen children in order and
 * throws on the first absent one; getRoot returns the root CardView. Only the three-argument
 * inflate exists here, so every caller must state a parent (possibly null) and whether to attach.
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

public final class ItemFsBookingLockerBinding implements ViewBinding {
    /**
     * The root here is a CardView, so getRoot returns CardView and bind casts the root to that
     * type.
     */
    @NonNull
    private final CardView rootView;

    /**
     * findChildViewById skips rootView itself, so this is a CardView nested inside the root, not
     * the root card.
     */
    @NonNull
    public final CardView cardBooking;

    @NonNull
    public final ConstraintLayout contentBooking;

    @NonNull
    public final ImageView imgCalendar;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final ImageView imgTime;

    @NonNull
    public final ConstraintLayout lockerSpace;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleBooking;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtFsLocker;

    @NonNull
    public final TextView txtFsLockerNumber;

    @NonNull
    public final TextView txtPlace;

    @NonNull
    public final TextView txtTime;

    /**
     * Private, so only bind creates instances, and only after every one of the thirteen lookups
     * has succeeded.
     */
    private ItemFsBookingLockerBinding(@NonNull CardView rootView, @NonNull CardView cardBooking,
                                       @NonNull ConstraintLayout contentBooking,
                                       @NonNull ImageView imgCalendar, @NonNull ImageView imgLocation,
                                       @NonNull ImageView imgTime, @NonNull ConstraintLayout lockerSpace,
                                       @NonNull TextView title, @NonNull TextView titleBooking,
                                       @NonNull TextView txtDate, @NonNull TextView txtFsLocker,
                                       @NonNull TextView txtFsLockerNumber, @NonNull TextView txtPlace,
                                       @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.cardBooking = cardBooking;
        this.contentBooking = contentBooking;
        this.imgCalendar = imgCalendar;
        this.imgLocation = imgLocation;
        this.imgTime = imgTime;
        this.lockerSpace = lockerSpace;
        this.title = title;
        this.titleBooking = titleBooking;
        this.txtDate = txtDate;
        this.txtFsLocker = txtFsLocker;
        this.txtFsLockerNumber = txtFsLockerNumber;
        this.txtPlace = txtPlace;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * A non-null parent only supplies the root's layout params. When attachToParent is true,
     * parent must be non-null, because addView is called on it after inflation.
     */
    @NonNull
    public static ItemFsBookingLockerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fs_booking_locker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFsBookingLockerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if cardBooking, content_booking and img_calendar are found but img_location
        // is not, the block is left with id equal to R.id.img_location, and the remaining eight
        // lookups never run.
        missingId: {
            id = R.id.cardBooking;
            CardView cardBooking = ViewBindings.findChildViewById(rootView, id);
            if (cardBooking == null) {
                break missingId;
            }

            // Ids in this layout use snake_case, while the fields are camelCase; content_booking
            // becomes contentBooking, and each such pairing exists only in these lookups.
            id = R.id.content_booking;
            ConstraintLayout contentBooking = ViewBindings.findChildViewById(rootView, id);
            if (contentBooking == null) {
                break missingId;
            }

            id = R.id.img_calendar;
            ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
            if (imgCalendar == null) {
                break missingId;
            }

            id = R.id.img_location;
            ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgLocation == null) {
                break missingId;
            }

            id = R.id.img_time;
            ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
            if (imgTime == null) {
                break missingId;
            }

            id = R.id.locker_space;
            ConstraintLayout lockerSpace = ViewBindings.findChildViewById(rootView, id);
            if (lockerSpace == null) {
                break missingId;
            }

            // title and title_booking are separate ids: the field title holds R.id.title, and
            // titleBooking holds R.id.title_booking.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_booking;
            TextView titleBooking = ViewBindings.findChildViewById(rootView, id);
            if (titleBooking == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_fs_locker;
            TextView txtFsLocker = ViewBindings.findChildViewById(rootView, id);
            if (txtFsLocker == null) {
                break missingId;
            }

            id = R.id.txt_fs_locker_number;
            TextView txtFsLockerNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtFsLockerNumber == null) {
                break missingId;
            }

            id = R.id.txt_place;
            TextView txtPlace = ViewBindings.findChildViewById(rootView, id);
            if (txtPlace == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // The root must be a CardView; a root of another type throws ClassCastException even
            // after every child was found.
            return new ItemFsBookingLockerBinding((CardView) rootView, cardBooking, contentBooking,
                    imgCalendar, imgLocation, imgTime, lockerSpace, title, titleBooking, txtDate,
                    txtFsLocker, txtFsLockerNumber, txtPlace, txtTime);
        }
        // Turns the id current at the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
