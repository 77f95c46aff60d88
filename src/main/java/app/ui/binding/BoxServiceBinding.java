/*
 * Gives typed access to every named view of the item_box_service layout: booking button, check
 * rows, icons, service texts, the unavailable overlay and the loading spinner. inflate builds the
 * tree and hands its root to bind. bind resolves 22 child ids one by one beneath that root and
 * passes them, with the root cast to ConstraintLayout, to the private constructor, which stores
 * them in final fields. If any id is absent, bind stops at that lookup and throws a
 * NullPointerException naming it, so callers get either a complete holder or none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BoxServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bookingButton;

  @NonNull
  public final ImageView checkOneIcon;

  @NonNull
  public final TextView checkOneText;

  @NonNull
  public final ImageView checkTwoIcon;

  @NonNull
  public final TextView checkTwoText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final LinearLayout serviceTimeView;

  @NonNull
  public final TextView serviceNameText;

  @NonNull
  public final TextView serviceContainsText;

  @NonNull
  public final TextView serviceSubtitleText;

  @NonNull
  public final TextView selectOtherServiceText;

  @NonNull
  public final TextView extraChargeText;

  @NonNull
  public final TextView revisionPointsText;

  /**
   * A ConstraintLayout Group holds no views of its own; it references sibling ids, so changing its
   * visibility changes the visibility of every referenced view at once.
   */
  @NonNull
  public final Group unavailableGroup;

  @NonNull
  public final TextView serviceUnavailableText;

  @NonNull
  public final TextView timeLabel;

  /**
   * Typed as plain View because bind stores the lookup result without a cast.
   */
  @NonNull
  public final View unavailableBackground;

  /**
   * A ProgressBar placed with the booking button, kept apart from it as its own field.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Also a plain View, stored without a cast like unavailableBackground.
   */
  @NonNull
  public final View grayDivider;

  /**
   * A nested ConstraintLayout, so its children are reachable only through this field's own
   * lookups, not through this holder.
   */
  @NonNull
  public final ConstraintLayout premiumAdviceLayout;

  /**
   * Arguments arrive in field order, while bind looks the views up in id-name order. Adding a view
   * therefore means touching the field, this signature, a lookup block and the constructor call,
   * all in matching positions.
   */
  private BoxServiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button bookingButton,
      @NonNull ImageView checkOneIcon, @NonNull TextView checkOneText,
      @NonNull ImageView checkTwoIcon, @NonNull TextView checkTwoText,
      @NonNull ImageView headerImage, @NonNull ImageView alertIcon, @NonNull ImageView serviceIcon,
      @NonNull LinearLayout serviceTimeView, @NonNull TextView serviceNameText,
      @NonNull TextView serviceContainsText, @NonNull TextView serviceSubtitleText,
      @NonNull TextView selectOtherServiceText, @NonNull TextView extraChargeText,
      @NonNull TextView revisionPointsText, @NonNull Group unavailableGroup,
      @NonNull TextView serviceUnavailableText, @NonNull TextView timeLabel,
      @NonNull View unavailableBackground, @NonNull ProgressBar loadingProgress,
      @NonNull View grayDivider, @NonNull ConstraintLayout premiumAdviceLayout) {
    this.rootView = rootView;
    this.bookingButton = bookingButton;
    this.checkOneIcon = checkOneIcon;
    this.checkOneText = checkOneText;
    this.checkTwoIcon = checkTwoIcon;
    this.checkTwoText = checkTwoText;
    this.headerImage = headerImage;
    this.alertIcon = alertIcon;
    this.serviceIcon = serviceIcon;
    this.serviceTimeView = serviceTimeView;
    this.serviceNameText = serviceNameText;
    this.serviceContainsText = serviceContainsText;
    this.serviceSubtitleText = serviceSubtitleText;
    this.selectOtherServiceText = selectOtherServiceText;
    this.extraChargeText = extraChargeText;
    this.revisionPointsText = revisionPointsText;
    this.unavailableGroup = unavailableGroup;
    this.serviceUnavailableText = serviceUnavailableText;
    this.timeLabel = timeLabel;
    this.unavailableBackground = unavailableBackground;
    this.loadingProgress = loadingProgress;
    this.grayDivider = grayDivider;
    this.premiumAdviceLayout = premiumAdviceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_box_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxServiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The 22 lookups follow id-name order, not field order. So if check_2 (sixth) and
    // txt_service_name (twentieth) are both missing, the exception names check_2 and the later
    // lookups are never tried.
    missingId: {
      id = R.id.bg_service_unavailable;
      // No cast is needed here since the field is a plain View; a view of any type with this id is
      // accepted.
      View unavailableBackground = ViewBindings.findChildViewById(rootView, id);
      if (unavailableBackground == null) {
        break missingId;
      }

      id = R.id.btn_booking;
      Button bookingButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bookingButton == null) {
        break missingId;
      }

      id = R.id.check_1;
      ImageView checkOneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkOneIcon == null) {
        break missingId;
      }

      id = R.id.check_1_txt;
      TextView checkOneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkOneText == null) {
        break missingId;
      }

      id = R.id.check_2;
      ImageView checkTwoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkTwoIcon == null) {
        break missingId;
      }

      id = R.id.check_2_txt;
      TextView checkTwoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkTwoText == null) {
        break missingId;
      }

      id = R.id.gpo_unavailable_service;
      // Group is a ConstraintLayout helper that is found by id like any child; the cast fails with
      // ClassCastException if a different type carries this id.
      Group unavailableGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (unavailableGroup == null) {
        break missingId;
      }

      id = R.id.gray_div;
      View grayDivider = ViewBindings.findChildViewById(rootView, id);
      if (grayDivider == null) {
        break missingId;
      }

      id = R.id.ic_alert;
      ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.ic_service;
      ImageView serviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.lbl_time;
      TextView timeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.loading_in_button;
      // ProgressBar is cast like the other widgets, so a different widget type under this id fails
      // at this line, not later at use.
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.premium_not_available_advice;
      // The nested layout is bound only as a container; none of its own children are looked up
      // here.
      ConstraintLayout premiumAdviceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumAdviceLayout == null) {
        break missingId;
      }

      id = R.id.service_time_view;
      LinearLayout serviceTimeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeView == null) {
        break missingId;
      }

      id = R.id.txt_extra_charge;
      TextView extraChargeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraChargeText == null) {
        break missingId;
      }

      id = R.id.txt_revision_pts;
      TextView revisionPointsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (revisionPointsText == null) {
        break missingId;
      }

      id = R.id.txt_select_other_service;
      TextView selectOtherServiceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectOtherServiceText == null) {
        break missingId;
      }

      id = R.id.txt_service_contains;
      TextView serviceContainsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceContainsText == null) {
        break missingId;
      }

      id = R.id.txt_service_name;
      TextView serviceNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceNameText == null) {
        break missingId;
      }

      id = R.id.txt_service_subtitle;
      TextView serviceSubtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceSubtitleText == null) {
        break missingId;
      }

      id = R.id.txt_service_unavailable;
      TextView serviceUnavailableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceUnavailableText == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. Casting rootView to ConstraintLayout
      // throws if the layout's root is of another type.
      return new BoxServiceBinding((ConstraintLayout) rootView, bookingButton, checkOneIcon,
          checkOneText, checkTwoIcon, checkTwoText, headerImage, alertIcon, serviceIcon,
          serviceTimeView, serviceNameText, serviceContainsText, serviceSubtitleText,
          selectOtherServiceText, extraChargeText, revisionPointsText, unavailableGroup,
          serviceUnavailableText, timeLabel, unavailableBackground, loadingProgress, grayDivider,
          premiumAdviceLayout);
    }
    // id holds the lookup that broke out of the block, so the message names exactly the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
