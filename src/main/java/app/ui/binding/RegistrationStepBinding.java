/*
 * Wraps an already inflated registration layout whose root is a ConstraintLayout, and exposes the
 * root's named child views as typed final fields. The static bind method is the only way to build
 * an instance. It looks each id up under the given root, stops at the first one that is absent,
 * and then either passes every found view to the private constructor or throws a
 * NullPointerException that names the absent id. Once built, the object holds no other state and
 * does no work. Callers get the root from getRoot and the children from the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.PasswordBulletTextView;
import com.alretia.jpm.view.widgets.YPFEditTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are fixed at construction, so an instance stays tied to the one view tree passed to
 * bind. Binding a different tree means calling bind again and using the new instance.
 */
public final class RegistrationStepBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout. The same object is also stored in
   * stepMainContainer, so both references point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chekListPassCont;

  @NonNull
  public final LinearLayout chekListPassConth1;

  @NonNull
  public final LinearLayout chekListPassConth2;

  /**
   * This field, the other two StepperBar fields, StepperBg and tooltipLayer are declared as plain
   * View. Any view class under those ids passes the typed assignment in bind, and only View
   * methods are reachable through these fields.
   */
  @NonNull
  public final View StepperBar1;

  @NonNull
  public final View StepperBar2;

  @NonNull
  public final View StepperBar3;

  @NonNull
  public final View StepperBg;

  @NonNull
  public final ConstraintLayout btnScanDni;

  @NonNull
  public final CheckBox cbPromotions;

  /**
   * This field is filled from the id cb_terms_and_conditions rather than an id matching the field
   * name, so search the layout by that id when changing it.
   */
  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final YPFEditTextView edEmail;

  @NonNull
  public final YPFEditTextView edReferralCode;

  @NonNull
  public final YPFEditTextView edRepeatEmail;

  @NonNull
  public final YPFEditTextView edUserName;

  @NonNull
  public final YPFEditTextView edUserSurname;

  /**
   * Guideline is a ConstraintLayout positioning helper that other views constrain to. It is not
   * drawn.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * This field and the other iv fields below are filled from ids with the ic_ prefix, for example
   * ic_phone_pic here.
   */
  @NonNull
  public final ImageView ivPhonePic;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScanSuccess;

  @NonNull
  public final ImageView ivTooltipPointer;

  @NonNull
  public final ConstraintLayout layoutReferralCode;

  @NonNull
  public final TextView lblTakeASelfie;

  @NonNull
  public final TextView lblTermsAndCondError;

  @NonNull
  public final ConstraintLayout scanSuccessView;

  @NonNull
  public final LinearLayout step1Container;

  /**
   * Unlike step1Container and step3Container, this container is a ConstraintLayout, so its
   * children use ConstraintLayout layout params.
   */
  @NonNull
  public final ConstraintLayout step2Container;

  @NonNull
  public final LinearLayout step3Container;

  /**
   * This field is not looked up by id. It is the root itself, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout stepMainContainer;

  @NonNull
  public final View tooltipLayer;

  /**
   * A ConstraintLayout Group draws nothing of its own. Changing its visibility changes the
   * visibility of the views it references in the layout.
   */
  @NonNull
  public final Group tooltipView;

  @NonNull
  public final TextView txtAcceptTermsAndConditions;

  @NonNull
  public final AppCompatTextView txtAskForRegisteredMail;

  @NonNull
  public final TextView txtCbPromotions;

  /**
   * This is a custom widget type. bind assigns the found view to a local of this type, so the
   * layout must place this class or a subclass at the matching id.
   */
  @NonNull
  public final PasswordBulletTextView txtCheckListLengthChart;

  @NonNull
  public final PasswordBulletTextView txtCheckListLowerCase;

  @NonNull
  public final PasswordBulletTextView txtCheckListNumbers;

  @NonNull
  public final PasswordBulletTextView txtCheckListPersonalData;

  @NonNull
  public final PasswordBulletTextView txtCheckListSpecialCharts;

  @NonNull
  public final PasswordBulletTextView txtCheckUpperCase;

  @NonNull
  public final TextView txtDni;

  @NonNull
  public final TextView txtMsgSetEmail;

  @NonNull
  public final TextView txtPhotoAdvice;

  @NonNull
  public final TextView txtScanDni;

  @NonNull
  public final AppCompatTextView txtScanSuccess;

  @NonNull
  public final TextView txtStepName;

  @NonNull
  public final TextView txtStepNumber;

  @NonNull
  public final LinearLayout vgMailsError;

  @NonNull
  public final LinearLayoutCompat vgTooltip;

  /**
   * This field is filled from the id editTextPassword. The xml prefix exists only in the field
   * name.
   */
  @NonNull
  public final YPFEditTextView xmlEdPassword;

  /**
   * This field is filled from the id editConfirmTextPassword.
   */
  @NonNull
  public final YPFEditTextView xmlEditConfirmTextPassword;

  private RegistrationStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chekListPassCont, @NonNull LinearLayout chekListPassConth1,
      @NonNull LinearLayout chekListPassConth2,
      @NonNull View StepperBar1, @NonNull View StepperBar2, @NonNull View StepperBar3,
      @NonNull View StepperBg,
      @NonNull ConstraintLayout btnScanDni, @NonNull CheckBox cbPromotions,
      @NonNull CheckBox cbTerms, @NonNull YPFEditTextView edEmail,
      @NonNull YPFEditTextView edReferralCode, @NonNull YPFEditTextView edRepeatEmail,
      @NonNull YPFEditTextView edUserName, @NonNull YPFEditTextView edUserSurname,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView ivPhonePic,
      @NonNull ImageView ivScan, @NonNull ImageView ivScanSuccess,
      @NonNull ImageView ivTooltipPointer, @NonNull ConstraintLayout layoutReferralCode,
      @NonNull TextView lblTakeASelfie, @NonNull TextView lblTermsAndCondError,
      @NonNull ConstraintLayout scanSuccessView, @NonNull LinearLayout step1Container,
      @NonNull ConstraintLayout step2Container, @NonNull LinearLayout step3Container,
      @NonNull ConstraintLayout stepMainContainer, @NonNull View tooltipLayer,
      @NonNull Group tooltipView, @NonNull TextView txtAcceptTermsAndConditions,
      @NonNull AppCompatTextView txtAskForRegisteredMail, @NonNull TextView txtCbPromotions,
      @NonNull PasswordBulletTextView txtCheckListLengthChart,
      @NonNull PasswordBulletTextView txtCheckListLowerCase,
      @NonNull PasswordBulletTextView txtCheckListNumbers,
      @NonNull PasswordBulletTextView txtCheckListPersonalData,
      @NonNull PasswordBulletTextView txtCheckListSpecialCharts,
      @NonNull PasswordBulletTextView txtCheckUpperCase, @NonNull TextView txtDni,
      @NonNull TextView txtMsgSetEmail, @NonNull TextView txtPhotoAdvice,
      @NonNull TextView txtScanDni, @NonNull AppCompatTextView txtScanSuccess,
      @NonNull TextView txtStepName, @NonNull TextView txtStepNumber,
      @NonNull LinearLayout vgMailsError, @NonNull LinearLayoutCompat vgTooltip,
      @NonNull YPFEditTextView xmlEdPassword,
      @NonNull YPFEditTextView xmlEditConfirmTextPassword) {
    // Only references are copied here. No view is read or changed during construction.
    this.rootView = rootView;
    this.chekListPassCont = chekListPassCont;
    this.chekListPassConth1 = chekListPassConth1;
    this.chekListPassConth2 = chekListPassConth2;
    this.StepperBar1 = StepperBar1;
    this.StepperBar2 = StepperBar2;
    this.StepperBar3 = StepperBar3;
    this.StepperBg = StepperBg;
    this.btnScanDni = btnScanDni;
    this.cbPromotions = cbPromotions;
    this.cbTerms = cbTerms;
    this.edEmail = edEmail;
    this.edReferralCode = edReferralCode;
    this.edRepeatEmail = edRepeatEmail;
    this.edUserName = edUserName;
    this.edUserSurname = edUserSurname;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivPhonePic = ivPhonePic;
    this.ivScan = ivScan;
    this.ivScanSuccess = ivScanSuccess;
    this.ivTooltipPointer = ivTooltipPointer;
    this.layoutReferralCode = layoutReferralCode;
    this.lblTakeASelfie = lblTakeASelfie;
    this.lblTermsAndCondError = lblTermsAndCondError;
    this.scanSuccessView = scanSuccessView;
    this.step1Container = step1Container;
    this.step2Container = step2Container;
    this.step3Container = step3Container;
    this.stepMainContainer = stepMainContainer;
    this.tooltipLayer = tooltipLayer;
    this.tooltipView = tooltipView;
    this.txtAcceptTermsAndConditions = txtAcceptTermsAndConditions;
    this.txtAskForRegisteredMail = txtAskForRegisteredMail;
    this.txtCbPromotions = txtCbPromotions;
    this.txtCheckListLengthChart = txtCheckListLengthChart;
    this.txtCheckListLowerCase = txtCheckListLowerCase;
    this.txtCheckListNumbers = txtCheckListNumbers;
    this.txtCheckListPersonalData = txtCheckListPersonalData;
    this.txtCheckListSpecialCharts = txtCheckListSpecialCharts;
    this.txtCheckUpperCase = txtCheckUpperCase;
    this.txtDni = txtDni;
    this.txtMsgSetEmail = txtMsgSetEmail;
    this.txtPhotoAdvice = txtPhotoAdvice;
    this.txtScanDni = txtScanDni;
    this.txtScanSuccess = txtScanSuccess;
    this.txtStepName = txtStepName;
    this.txtStepNumber = txtStepNumber;
    this.vgMailsError = vgMailsError;
    this.vgTooltip = vgTooltip;
    this.xmlEdPassword = xmlEdPassword;
    this.xmlEditConfirmTextPassword = xmlEditConfirmTextPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This meets the ViewBinding contract by returning the root given to bind. It is the same
    // object as stepMainContainer.
    return rootView;
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout. Ids are searched beneath it
   * with ViewBindings.findChildViewById. Each result goes into a local of the field's declared
   * type, so a view of another class under a matching id fails at that line with a
   * ClassCastException, not with the missing-view error. Every call builds a new binding; nothing
   * is cached.
   */
  @NonNull
  public static RegistrationStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the failure message names the missing view.
    int id;
    // The labeled block works as a forward jump. Any null result breaks to the code after the
    // block, skipping the remaining lookups and the constructor, so only a full run reaches the
    // return. The label shares its name with the String local below, which Java allows because
    // labels and variables are separate namespaces.
    missingId: {
      // Lookups run in roughly alphabetical order of resource name, ignoring case and underscores.
      // When several views are absent, only the first in this order is reported. For example, with
      // both ed_email and txt_dni absent, the run stops at ed_email, and the message names only
      // that id.
      id = R.id.StepperBar1;
      View StepperBar1 = ViewBindings.findChildViewById(rootView, id);
      if (StepperBar1 == null) {
        break missingId;
      }

      id = R.id.StepperBar2;
      View StepperBar2 = ViewBindings.findChildViewById(rootView, id);
      if (StepperBar2 == null) {
        break missingId;
      }

      id = R.id.StepperBar3;
      View StepperBar3 = ViewBindings.findChildViewById(rootView, id);
      if (StepperBar3 == null) {
        break missingId;
      }

      id = R.id.StepperBg;
      View StepperBg = ViewBindings.findChildViewById(rootView, id);
      if (StepperBg == null) {
        break missingId;
      }

      // Under btn_scan_dni the code expects a ConstraintLayout container, so the real view class
      // at this id must be ConstraintLayout or a subclass.
      id = R.id.btn_scan_dni;
      ConstraintLayout btnScanDni = ViewBindings.findChildViewById(rootView, id);
      if (btnScanDni == null) {
        break missingId;
      }

      id = R.id.cb_promotions;
      CheckBox cbPromotions = ViewBindings.findChildViewById(rootView, id);
      if (cbPromotions == null) {
        break missingId;
      }

      id = R.id.cb_terms_and_conditions;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.chekListPassCont;
      LinearLayout chekListPassCont = ViewBindings.findChildViewById(rootView, id);
      if (chekListPassCont == null) {
        break missingId;
      }

      id = R.id.chekListPassConth1;
      LinearLayout chekListPassConth1 = ViewBindings.findChildViewById(rootView, id);
      if (chekListPassConth1 == null) {
        break missingId;
      }

      id = R.id.chekListPassConth2;
      LinearLayout chekListPassConth2 = ViewBindings.findChildViewById(rootView, id);
      if (chekListPassConth2 == null) {
        break missingId;
      }

      id = R.id.ed_email;
      YPFEditTextView edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_referral_code;
      YPFEditTextView edReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (edReferralCode == null) {
        break missingId;
      }

      id = R.id.ed_repeat_email;
      YPFEditTextView edRepeatEmail = ViewBindings.findChildViewById(rootView, id);
      if (edRepeatEmail == null) {
        break missingId;
      }

      id = R.id.ed_user_name;
      YPFEditTextView edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.ed_user_surname;
      YPFEditTextView edUserSurname = ViewBindings.findChildViewById(rootView, id);
      if (edUserSurname == null) {
        break missingId;
      }

      // Because of the id order, the confirm field is looked up here before the password field,
      // while the constructor takes the password first. The two are kept apart by name, not by
      // position.
      id = R.id.editConfirmTextPassword;
      YPFEditTextView xmlEditConfirmTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (xmlEditConfirmTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      YPFEditTextView xmlEdPassword = ViewBindings.findChildViewById(rootView, id);
      if (xmlEdPassword == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ic_phone_pic;
      ImageView ivPhonePic = ViewBindings.findChildViewById(rootView, id);
      if (ivPhonePic == null) {
        break missingId;
      }

      id = R.id.ic_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ic_scan_success;
      ImageView ivScanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSuccess == null) {
        break missingId;
      }

      id = R.id.ic_tooltip_pointer;
      ImageView ivTooltipPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltipPointer == null) {
        break missingId;
      }

      id = R.id.layout_referral_code;
      ConstraintLayout layoutReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferralCode == null) {
        break missingId;
      }

      id = R.id.lbl_take_a_selfie;
      TextView lblTakeASelfie = ViewBindings.findChildViewById(rootView, id);
      if (lblTakeASelfie == null) {
        break missingId;
      }

      id = R.id.lbl_termsandcond_error;
      TextView lblTermsAndCondError = ViewBindings.findChildViewById(rootView, id);
      if (lblTermsAndCondError == null) {
        break missingId;
      }

      id = R.id.scan_success_view;
      ConstraintLayout scanSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (scanSuccessView == null) {
        break missingId;
      }

      id = R.id.step1Container;
      LinearLayout step1Container = ViewBindings.findChildViewById(rootView, id);
      if (step1Container == null) {
        break missingId;
      }

      id = R.id.step2Container;
      ConstraintLayout step2Container = ViewBindings.findChildViewById(rootView, id);
      if (step2Container == null) {
        break missingId;
      }

      id = R.id.step3Container;
      LinearLayout step3Container = ViewBindings.findChildViewById(rootView, id);
      if (step3Container == null) {
        break missingId;
      }

      // This view comes from the root by cast rather than lookup, so id still holds the
      // step3Container value. If the root is not a ConstraintLayout, the failure here is a
      // ClassCastException and never reaches the missing-id message.
      ConstraintLayout stepMainContainer = (ConstraintLayout) rootView;

      id = R.id.tooltip_layer;
      View tooltipLayer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLayer == null) {
        break missingId;
      }

      // A Group is itself a view in the hierarchy, so it is found by id like the others.
      id = R.id.tooltip_view;
      Group tooltipView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView == null) {
        break missingId;
      }

      id = R.id.txt_accept_terms_and_conditions;
      TextView txtAcceptTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.txt_ask_for_registered_mail;
      AppCompatTextView txtAskForRegisteredMail = ViewBindings.findChildViewById(rootView, id);
      if (txtAskForRegisteredMail == null) {
        break missingId;
      }

      id = R.id.txt_cb_promotions;
      TextView txtCbPromotions = ViewBindings.findChildViewById(rootView, id);
      if (txtCbPromotions == null) {
        break missingId;
      }

      id = R.id.txtCheckListLengthChart;
      PasswordBulletTextView txtCheckListLengthChart = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckListLengthChart == null) {
        break missingId;
      }

      id = R.id.txtCheckListLowerCase;
      PasswordBulletTextView txtCheckListLowerCase = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckListLowerCase == null) {
        break missingId;
      }

      id = R.id.txtCheckListNumbers;
      PasswordBulletTextView txtCheckListNumbers = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckListNumbers == null) {
        break missingId;
      }

      id = R.id.txtCheckListPersonalData;
      PasswordBulletTextView txtCheckListPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckListPersonalData == null) {
        break missingId;
      }

      id = R.id.txtCheckListSpecialCharts;
      PasswordBulletTextView txtCheckListSpecialCharts = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckListSpecialCharts == null) {
        break missingId;
      }

      id = R.id.txtCheckUpperCase;
      PasswordBulletTextView txtCheckUpperCase = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckUpperCase == null) {
        break missingId;
      }

      id = R.id.txt_dni;
      TextView txtDni = ViewBindings.findChildViewById(rootView, id);
      if (txtDni == null) {
        break missingId;
      }

      id = R.id.txt_msg_set_email;
      TextView txtMsgSetEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgSetEmail == null) {
        break missingId;
      }

      id = R.id.txt_photo_advice;
      TextView txtPhotoAdvice = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoAdvice == null) {
        break missingId;
      }

      id = R.id.txt_scan_dni;
      TextView txtScanDni = ViewBindings.findChildViewById(rootView, id);
      if (txtScanDni == null) {
        break missingId;
      }

      id = R.id.txt_scan_success;
      AppCompatTextView txtScanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtScanSuccess == null) {
        break missingId;
      }

      id = R.id.txtStepName;
      TextView txtStepName = ViewBindings.findChildViewById(rootView, id);
      if (txtStepName == null) {
        break missingId;
      }

      id = R.id.txtStepNumber;
      TextView txtStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtStepNumber == null) {
        break missingId;
      }

      id = R.id.vg_mails_error;
      LinearLayout vgMailsError = ViewBindings.findChildViewById(rootView, id);
      if (vgMailsError == null) {
        break missingId;
      }

      id = R.id.vg_tooltip;
      LinearLayoutCompat vgTooltip = ViewBindings.findChildViewById(rootView, id);
      if (vgTooltip == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null. The root is cast
      // again for the rootView parameter, giving the same object already held in
      // stepMainContainer.
      return new RegistrationStepBinding((ConstraintLayout) rootView, chekListPassCont,
          chekListPassConth1, chekListPassConth2, StepperBar1,
          StepperBar2, StepperBar3, StepperBg, btnScanDni, cbPromotions, cbTerms, edEmail,
          edReferralCode,
          edRepeatEmail, edUserName, edUserSurname, guideline1, guideline2, ivPhonePic, ivScan,
          ivScanSuccess, ivTooltipPointer, layoutReferralCode, lblTakeASelfie,
          lblTermsAndCondError, scanSuccessView, step1Container, step2Container, step3Container,
          stepMainContainer, tooltipLayer, tooltipView, txtAcceptTermsAndConditions,
          txtAskForRegisteredMail, txtCbPromotions, txtCheckListLengthChart, txtCheckListLowerCase,
          txtCheckListNumbers, txtCheckListPersonalData, txtCheckListSpecialCharts,
          txtCheckUpperCase, txtDni, txtMsgSetEmail, txtPhotoAdvice, txtScanDni, txtScanSuccess,
          txtStepName, txtStepNumber, vgMailsError, vgTooltip, xmlEdPassword,
          xmlEditConfirmTextPassword);
    }
    // This line runs only after a break. id holds the last id assigned, which is the one whose
    // lookup returned null, and getResourceName turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly bound
    // object. concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
