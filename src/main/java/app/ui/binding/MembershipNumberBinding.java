/*
 * Binds the activity_membership_number layout, whose root must be a RelativeLayout, to typed
 * fields for its close image, title and message texts, error info group, progress bar, keyboard
 * button container and the app's YPFCustomEditTextView entry field. Both inflate overloads inflate
 * detached and pass the root to bind. bind checks every child in alphabetical id order and throws
 * NullPointerException naming the first absent id, so a returned instance never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;

public final class MembershipNumberBinding implements ViewBinding {
  /**
   * The RelativeLayout wrapping everything; distinct from vgRedeemRoot, which is a
   * ConstraintLayout child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, as are bgInfoError and middleBar, so only View members are available
   * without a cast.
   */
  @NonNull
  public final View bgIcon;

  @NonNull
  public final View bgInfoError;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final LinearLayout ctnButtonKeyboard;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so toggling it shows
   * or hides several views at once; it takes effect only inside a ConstraintLayout.
   */
  @NonNull
  public final Group groupErrorInfo;

  @NonNull
  public final ImageView iconAirplane;

  @NonNull
  public final ImageView iconInfo;

  /**
   * A TextView rather than a Button, so click behaviour comes from View-level listeners.
   */
  @NonNull
  public final TextView keyboardRedeemBenBtn;

  @NonNull
  public final View middleBar;

  @NonNull
  public final ProgressBar progressBarMiles;

  /**
   * The app's own YPFCustomEditTextView; the lookup in bind is typed to it, so a view of another
   * class under this id fails with ClassCastException at the assignment.
   */
  @NonNull
  public final YPFCustomEditTextView txtMembershipNumber;

  @NonNull
  public final TextView txtMsgRedeem;

  @NonNull
  public final TextView txtMsgRedeemInfo;

  @NonNull
  public final TextView txtTitleRedeem;

  @NonNull
  public final ConstraintLayout vgRedeemRoot;

  private MembershipNumberBinding(@NonNull RelativeLayout rootView, @NonNull View bgIcon,
      @NonNull View bgInfoError, @NonNull ImageView btnCloseDialog,
      @NonNull LinearLayout ctnButtonKeyboard, @NonNull Group groupErrorInfo,
      @NonNull ImageView iconAirplane, @NonNull ImageView iconInfo,
      @NonNull TextView keyboardRedeemBenBtn, @NonNull View middleBar,
      @NonNull ProgressBar progressBarMiles, @NonNull YPFCustomEditTextView txtMembershipNumber,
      @NonNull TextView txtMsgRedeem, @NonNull TextView txtMsgRedeemInfo,
      @NonNull TextView txtTitleRedeem, @NonNull ConstraintLayout vgRedeemRoot) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.bgInfoError = bgInfoError;
    this.btnCloseDialog = btnCloseDialog;
    this.ctnButtonKeyboard = ctnButtonKeyboard;
    this.groupErrorInfo = groupErrorInfo;
    this.iconAirplane = iconAirplane;
    this.iconInfo = iconInfo;
    this.keyboardRedeemBenBtn = keyboardRedeemBenBtn;
    this.middleBar = middleBar;
    this.progressBarMiles = progressBarMiles;
    this.txtMembershipNumber = txtMembershipNumber;
    this.txtMsgRedeem = txtMsgRedeem;
    this.txtMsgRedeemInfo = txtMsgRedeemInfo;
    this.txtTitleRedeem = txtTitleRedeem;
    this.vgRedeemRoot = vgRedeemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout's own root, then attaches it manually when
    // asked; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_membership_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Failure is reported by exception rather than a null return, which is what lets every field be
   * marked NonNull.
   */
  @NonNull
  public static MembershipNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bgIcon;
      View bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.bgInfoError;
      View bgInfoError = ViewBindings.findChildViewById(rootView, id);
      if (bgInfoError == null) {
        break missingId;
      }

      id = R.id.btnCloseDialog;
      ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.ctnButtonKeyboard;
      LinearLayout ctnButtonKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ctnButtonKeyboard == null) {
        break missingId;
      }

      id = R.id.groupErrorInfo;
      // The Group is found by the same child search as ordinary views, since it is itself a View
      // in the hierarchy.
      Group groupErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupErrorInfo == null) {
        break missingId;
      }

      id = R.id.iconAirplane;
      ImageView iconAirplane = ViewBindings.findChildViewById(rootView, id);
      if (iconAirplane == null) {
        break missingId;
      }

      id = R.id.iconInfo;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.keyboardRedeemBenBtn;
      TextView keyboardRedeemBenBtn = ViewBindings.findChildViewById(rootView, id);
      if (keyboardRedeemBenBtn == null) {
        break missingId;
      }

      id = R.id.middleBar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.progressBarMiles;
      ProgressBar progressBarMiles = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMiles == null) {
        break missingId;
      }

      id = R.id.txtMembershipNumber;
      YPFCustomEditTextView txtMembershipNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipNumber == null) {
        break missingId;
      }

      id = R.id.txtMsgRedeem;
      TextView txtMsgRedeem = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgRedeem == null) {
        break missingId;
      }

      id = R.id.txtMsgRedeemInfo;
      TextView txtMsgRedeemInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgRedeemInfo == null) {
        break missingId;
      }

      id = R.id.txtTitleRedeem;
      TextView txtTitleRedeem = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleRedeem == null) {
        break missingId;
      }

      id = R.id.vgRedeemRoot;
      // vgRedeemRoot is looked up last, so a layout missing only this id passes every earlier
      // check before failing here.
      ConstraintLayout vgRedeemRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgRedeemRoot == null) {
        break missingId;
      }

      return new MembershipNumberBinding((RelativeLayout) rootView, bgIcon, bgInfoError,
          btnCloseDialog, ctnButtonKeyboard, groupErrorInfo, iconAirplane, iconInfo,
          keyboardRedeemBenBtn, middleBar, progressBarMiles, txtMembershipNumber, txtMsgRedeem,
          txtMsgRedeemInfo, txtTitleRedeem, vgRedeemRoot);
    }
    // Example: with iconInfo absent, the lookups for bgIcon through iconAirplane succeed, id is
    // R.id.iconInfo on leaving the block, and the message ends with its package:id/iconInfo
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
