/*
 * Wraps the fragment_booking_detail layout so callers reach its children through typed final
 * fields instead of repeated lookups. Either inflate overload inflates the layout and hands the
 * new root to bind. bind looks up every required child by id in a fixed order and stops at the
 * first one that is absent. Only bind calls the private constructor, and it does so only after all
 * thirty-two children were found, so every public field of a built binding is non-null. The root
 * stays private and is reached through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BookingDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the inflated root to ConstraintLayout, so a
   * layout whose top element is another class fails at that cast.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor, so a binding always points at the views
   * under the one root it was built from.
   */
  public final Button btnConfirmBooking;

  public final ConstraintLayout clHeader;

  public final ConstraintLayout clSecondHeader;

  public final ConstraintLayout clTurnContact;

  public final CardView cvBooking;

  public final ImageView ivBack;

  public final ImageView ivDate;

  public final ImageView ivLocation;

  public final ImageView ivService;

  public final LinearLayout llBottomButton;

  public final LinearLayout llFooter;

  public final View shadowView;

  public final ScrollView svContent;

  public final TextView tvBookingCarDetails;

  public final TextView tvBookingDetailsLabel;

  public final TextView tvBookingReminderDuration;

  public final TextView tvCarChange;

  public final TextView tvContactPhone;

  public final TextView tvContactPhoneChange;

  public final TextView tvContactTitle;

  public final TextView tvDate;

  public final TextView tvDateChange;

  public final TextView tvLocation;

  public final TextView tvLocationChange;

  public final TextView tvLocationLabel;

  public final TextView tvServiceChange;

  public final TextView tvServiceDescription;

  public final TextView tvServiceTitle;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final View viewDateDivider;

  public final View viewLocationDivider;

  /**
   * Stores each view as given, with no checks; because it is private, the non-null guarantee rests
   * on bind having verified every argument first.
   */
  private BookingDetailBinding(ConstraintLayout rootView, Button btnConfirmBooking,
      ConstraintLayout clHeader, ConstraintLayout clSecondHeader,
      ConstraintLayout clTurnContact, CardView cvBooking, ImageView ivBack,
      ImageView ivDate, ImageView ivLocation, ImageView ivService,
      LinearLayout llBottomButton, LinearLayout llFooter,
      View shadowView, ScrollView svContent,
      TextView tvBookingCarDetails, TextView tvBookingDetailsLabel,
      TextView tvBookingReminderDuration, TextView tvCarChange,
      TextView tvContactPhone, TextView tvContactPhoneChange,
      TextView tvContactTitle, TextView tvDate, TextView tvDateChange,
      TextView tvLocation, TextView tvLocationChange,
      TextView tvLocationLabel, TextView tvServiceChange,
      TextView tvServiceDescription, TextView tvServiceTitle,
      TextView tvTime, TextView tvTitle, View viewDateDivider,
      View viewLocationDivider) {
    this.rootView = rootView;
    this.btnConfirmBooking = btnConfirmBooking;
    this.clHeader = clHeader;
    this.clSecondHeader = clSecondHeader;
    this.clTurnContact = clTurnContact;
    this.cvBooking = cvBooking;
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.ivLocation = ivLocation;
    this.ivService = ivService;
    this.llBottomButton = llBottomButton;
    this.llFooter = llFooter;
    this.shadowView = shadowView;
    this.svContent = svContent;
    this.tvBookingCarDetails = tvBookingCarDetails;
    this.tvBookingDetailsLabel = tvBookingDetailsLabel;
    this.tvBookingReminderDuration = tvBookingReminderDuration;
    this.tvCarChange = tvCarChange;
    this.tvContactPhone = tvContactPhone;
    this.tvContactPhoneChange = tvContactPhoneChange;
    this.tvContactTitle = tvContactTitle;
    this.tvDate = tvDate;
    this.tvDateChange = tvDateChange;
    this.tvLocation = tvLocation;
    this.tvLocationChange = tvLocationChange;
    this.tvLocationLabel = tvLocationLabel;
    this.tvServiceChange = tvServiceChange;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDateDivider = viewDateDivider;
    this.viewLocationDivider = viewLocationDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy
   * itself; with a null parent the inflater does not turn the root element's layout attributes
   * into layout params.
   */
  public static BookingDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to inflate while always giving false lets the inflater build layout params
   * from the parent without adding the view; the view is then added by hand only when
   * attachToParent is true.
   */
  public static BookingDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // root is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as long as it holds every required id. Each lookup searches
   * under rootView, and its result is cast to the declared type of the local it is assigned to. A
   * view of another class under a known id therefore throws ClassCastException on that line rather
   * than breaking out of the block.
   */
  public static BookingDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported: if both ivDate and tvTime are absent,
    // only ivDate is named, because the block is left before tvTime is searched.
    missingId: {
      id = R.id.btnConfirmBooking;
      Button btnConfirmBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBooking == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clSecondHeader;
      ConstraintLayout clSecondHeader = ViewBindings.findChildViewById(rootView, id);
      if (clSecondHeader == null) {
        break missingId;
      }

      id = R.id.clTurnContact;
      ConstraintLayout clTurnContact = ViewBindings.findChildViewById(rootView, id);
      if (clTurnContact == null) {
        break missingId;
      }

      id = R.id.cvBooking;
      CardView cvBooking = ViewBindings.findChildViewById(rootView, id);
      if (cvBooking == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      // The field and local are shadowView, but the resource id is the lowercase shadowview, so
      // the id cannot be derived from the field name.
      id = R.id.shadowview;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvBookingCarDetails;
      TextView tvBookingCarDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingCarDetails == null) {
        break missingId;
      }

      id = R.id.tvBookingDetailsLabel;
      TextView tvBookingDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tvBookingReminderDuration;
      TextView tvBookingReminderDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingReminderDuration == null) {
        break missingId;
      }

      id = R.id.tvCarChange;
      TextView tvCarChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCarChange == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvContactPhoneChange;
      TextView tvContactPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneChange == null) {
        break missingId;
      }

      id = R.id.tvContactTitle;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateChange;
      TextView tvDateChange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateChange == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationChange;
      TextView tvLocationChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationChange == null) {
        break missingId;
      }

      id = R.id.tvLocationLabel;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvServiceChange;
      TextView tvServiceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChange == null) {
        break missingId;
      }

      id = R.id.tvServiceDescription;
      TextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDateDivider;
      View viewDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDateDivider == null) {
        break missingId;
      }

      id = R.id.viewLocationDivider;
      View viewLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationDivider == null) {
        break missingId;
      }

      // Reached only when no check broke out; the cast of rootView happens here, after all
      // lookups, so a root that is not a ConstraintLayout but holds every id fails with
      // ClassCastException at this point.
      return new BookingDetailBinding((ConstraintLayout) rootView, btnConfirmBooking, clHeader,
          clSecondHeader, clTurnContact, cvBooking, ivBack, ivDate, ivLocation, ivService,
          llBottomButton, llFooter, shadowView, svContent, tvBookingCarDetails,
          tvBookingDetailsLabel, tvBookingReminderDuration, tvCarChange, tvContactPhone,
          tvContactPhoneChange, tvContactTitle, tvDate, tvDateChange, tvLocation, tvLocationChange,
          tvLocationLabel, tvServiceChange, tvServiceDescription, tvServiceTitle, tvTime, tvTitle,
          viewDateDivider, viewLocationDivider);
    }
    // getResourceName yields the full package:type/entry form, so the message names the id as
    // written in the layout, for example one ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers that catch that type also catch a layout lacking
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
