/*
 * Wraps an already-inflated form layout and exposes its 36 child views (check boxes, labels, text
 * inputs with their wrapping layouts, a container, a nested layout and a divider) as public final
 * fields, so callers can reach them without their own lookups. The only way to build an instance
 * is bind, which looks up each child by id in a fixed order. It stops at the first child it can't
 * find and throws a NullPointerException naming that id. Only when every lookup succeeds does it
 * call the private constructor. There is no inflate method, so the caller must inflate the layout
 * itself and pass in its root, which has to be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final and with a private constructor, so every instance comes from bind and has already passed
 * all of bind's null checks.
 */
public final class AddressFormBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCloseNeighborhood;

  @NonNull
  public final CheckBox cbPoliciesEmail;

  @NonNull
  public final CheckBox cbPoliciesPhone;

  @NonNull
  public final CheckBox cbPoliciesWhatsapp;

  @NonNull
  public final LinearLayout containerNeighborhood;

  @NonNull
  public final TextView lblAreaCode;

  @NonNull
  public final TextView lblContactNumber;

  @NonNull
  public final TextView lblLand15;

  @NonNull
  public final TextView lblLandLine;

  @NonNull
  public final TextView lblPhoneNumber;

  /**
   * A ConstraintLayout nested under the root and found by its own id; it is a different object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout snackBarSuccess;

  @NonNull
  public final TextView tvGenericToast;

  @NonNull
  public final TextInputEditText txtAddress;

  @NonNull
  public final TextInputEditText txtBirthDate;

  @NonNull
  public final TextInputEditText txtBlock;

  @NonNull
  public final TextInputEditText txtCP;

  /**
   * Uses a custom widget type rather than TextInputEditText, so the view under this id must be
   * that class or a subclass of it.
   */
  @NonNull
  public final YPFCustomEditTextView txtCellPhone;

  @NonNull
  public final TextInputEditText txtDepto;

  @NonNull
  public final TextInputEditText txtDocNumber;

  @NonNull
  public final TextInputEditText txtDocType;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextView txtErrorCell;

  @NonNull
  public final TextInputEditText txtFirstName;

  @NonNull
  public final TextInputEditText txtFloorNumber;

  @NonNull
  public final TextInputEditText txtGender;

  @NonNull
  public final TextInputEditText txtLastName;

  @NonNull
  public final TextInputEditText txtLocality;

  /**
   * Wrapper layout around txtLocality; the wrapper and the inner field are looked up separately,
   * and each must exist on its own.
   */
  @NonNull
  public final TextInputLayout txtLocalityLyt;

  @NonNull
  public final TextInputEditText txtLote;

  /**
   * Wrapper layout around txtNeighborhoodName; like txtLocalityLyt, it is bound independently of
   * the field it wraps.
   */
  @NonNull
  public final TextInputLayout txtLytNeighborhoodName;

  @NonNull
  public final TextInputEditText txtNeighborhoodName;

  @NonNull
  public final TextView txtPhoneErrorLbl;

  /**
   * Declared as a plain EditText, unlike the other input fields, so only EditText methods are
   * available here without a cast.
   */
  @NonNull
  public final EditText txtPrefCellPhone;

  @NonNull
  public final TextInputEditText txtProvince;

  @NonNull
  public final TextInputEditText txtStreet;

  /**
   * Typed as a bare View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View whatsAppDivider;

  private AddressFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCloseNeighborhood, @NonNull CheckBox cbPoliciesEmail,
      @NonNull CheckBox cbPoliciesPhone, @NonNull CheckBox cbPoliciesWhatsapp,
      @NonNull LinearLayout containerNeighborhood, @NonNull TextView lblAreaCode,
      @NonNull TextView lblContactNumber, @NonNull TextView lblLand15, @NonNull TextView lblLandLine,
      @NonNull TextView lblPhoneNumber, @NonNull ConstraintLayout snackBarSuccess,
      @NonNull TextView tvGenericToast, @NonNull TextInputEditText txtAddress,
      @NonNull TextInputEditText txtBirthDate, @NonNull TextInputEditText txtBlock,
      @NonNull TextInputEditText txtCP, @NonNull YPFCustomEditTextView txtCellPhone,
      @NonNull TextInputEditText txtDepto, @NonNull TextInputEditText txtDocNumber,
      @NonNull TextInputEditText txtDocType, @NonNull TextInputEditText txtEmail,
      @NonNull TextView txtErrorCell, @NonNull TextInputEditText txtFirstName,
      @NonNull TextInputEditText txtFloorNumber, @NonNull TextInputEditText txtGender,
      @NonNull TextInputEditText txtLastName, @NonNull TextInputEditText txtLocality,
      @NonNull TextInputLayout txtLocalityLyt, @NonNull TextInputEditText txtLote,
      @NonNull TextInputLayout txtLytNeighborhoodName, @NonNull TextInputEditText txtNeighborhoodName,
      @NonNull TextView txtPhoneErrorLbl, @NonNull EditText txtPrefCellPhone,
      @NonNull TextInputEditText txtProvince, @NonNull TextInputEditText txtStreet,
      @NonNull View whatsAppDivider) {
    this.rootView = rootView;
    this.cbCloseNeighborhood = cbCloseNeighborhood;
    this.cbPoliciesEmail = cbPoliciesEmail;
    this.cbPoliciesPhone = cbPoliciesPhone;
    this.cbPoliciesWhatsapp = cbPoliciesWhatsapp;
    this.containerNeighborhood = containerNeighborhood;
    this.lblAreaCode = lblAreaCode;
    this.lblContactNumber = lblContactNumber;
    this.lblLand15 = lblLand15;
    this.lblLandLine = lblLandLine;
    this.lblPhoneNumber = lblPhoneNumber;
    this.snackBarSuccess = snackBarSuccess;
    this.tvGenericToast = tvGenericToast;
    this.txtAddress = txtAddress;
    this.txtBirthDate = txtBirthDate;
    this.txtBlock = txtBlock;
    this.txtCP = txtCP;
    this.txtCellPhone = txtCellPhone;
    this.txtDepto = txtDepto;
    this.txtDocNumber = txtDocNumber;
    this.txtDocType = txtDocType;
    this.txtEmail = txtEmail;
    this.txtErrorCell = txtErrorCell;
    this.txtFirstName = txtFirstName;
    this.txtFloorNumber = txtFloorNumber;
    this.txtGender = txtGender;
    this.txtLastName = txtLastName;
    this.txtLocality = txtLocality;
    this.txtLocalityLyt = txtLocalityLyt;
    this.txtLote = txtLote;
    this.txtLytNeighborhoodName = txtLytNeighborhoodName;
    this.txtNeighborhoodName = txtNeighborhoodName;
    this.txtPhoneErrorLbl = txtPhoneErrorLbl;
    this.txtPrefCellPhone = txtPrefCellPhone;
    this.txtProvince = txtProvince;
    this.txtStreet = txtStreet;
    this.whatsAppDivider = whatsAppDivider;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * API on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves every required child of rootView by id and wraps them in a new binding; fails on the
   * first missing id, with none of the views after it looked up.
   */
  @NonNull
  public static AddressFormBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Normal completion returns from inside this labeled block, so the code after it runs only
    // when a break fires on a null lookup. The label and the later String local share the name
    // missingId without clashing, because Java keeps labels in a separate namespace from
    // variables.
    missingId: {
      // Each step assigns id before searching, so at any break id still holds the view that
      // failed. For example, if the two checkboxes before it are found but cbPoliciesPhone is not,
      // the break leaves id equal to R.id.cbPoliciesPhone, and that is the id the exception
      // reports.
      id = R.id.cbCloseNeighborhood;
      CheckBox cbCloseNeighborhood = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view under rootView carries this id; the break skips all the lookups
      // that follow.
      if (cbCloseNeighborhood == null) {
        break missingId;
      }

      id = R.id.cbPoliciesEmail;
      CheckBox cbPoliciesEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbPoliciesEmail == null) {
        break missingId;
      }

      id = R.id.cbPoliciesPhone;
      CheckBox cbPoliciesPhone = ViewBindings.findChildViewById(rootView, id);
      if (cbPoliciesPhone == null) {
        break missingId;
      }

      id = R.id.cbPoliciesWhatsapp;
      CheckBox cbPoliciesWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (cbPoliciesWhatsapp == null) {
        break missingId;
      }

      id = R.id.containerNeighborhood;
      LinearLayout containerNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (containerNeighborhood == null) {
        break missingId;
      }

      id = R.id.lbl_area_code;
      TextView lblAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (lblAreaCode == null) {
        break missingId;
      }

      id = R.id.lbl_contact_number;
      TextView lblContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblContactNumber == null) {
        break missingId;
      }

      id = R.id.lbl_land_15;
      TextView lblLand15 = ViewBindings.findChildViewById(rootView, id);
      if (lblLand15 == null) {
        break missingId;
      }

      id = R.id.lbl_land_line;
      TextView lblLandLine = ViewBindings.findChildViewById(rootView, id);
      if (lblLandLine == null) {
        break missingId;
      }

      id = R.id.lbl_phone_number;
      TextView lblPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      // This lookup finds a nested ConstraintLayout by id; the root itself is cast to the same
      // type only later, in the return statement.
      id = R.id.snack_bar_success;
      ConstraintLayout snackBarSuccess = ViewBindings.findChildViewById(rootView, id);
      if (snackBarSuccess == null) {
        break missingId;
      }

      id = R.id.tv_generic_toast;
      TextView tvGenericToast = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericToast == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextInputEditText txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtBirthDate;
      TextInputEditText txtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthDate == null) {
        break missingId;
      }

      id = R.id.txtBlock;
      TextInputEditText txtBlock = ViewBindings.findChildViewById(rootView, id);
      if (txtBlock == null) {
        break missingId;
      }

      id = R.id.txtCP;
      TextInputEditText txtCP = ViewBindings.findChildViewById(rootView, id);
      if (txtCP == null) {
        break missingId;
      }

      // The generic return type is inferred from the variable, so a view of another class under
      // this id fails with a ClassCastException at this assignment instead of yielding null and
      // the named-id message.
      id = R.id.txtCellPhone;
      YPFCustomEditTextView txtCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtCellPhone == null) {
        break missingId;
      }

      id = R.id.txtDepto;
      TextInputEditText txtDepto = ViewBindings.findChildViewById(rootView, id);
      if (txtDepto == null) {
        break missingId;
      }

      id = R.id.txtDocNumber;
      TextInputEditText txtDocNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDocNumber == null) {
        break missingId;
      }

      id = R.id.txtDocType;
      TextInputEditText txtDocType = ViewBindings.findChildViewById(rootView, id);
      if (txtDocType == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtErrorCell;
      TextView txtErrorCell = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCell == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      TextInputEditText txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtFloorNumber;
      TextInputEditText txtFloorNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorNumber == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextInputEditText txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      TextInputEditText txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtLocality;
      TextInputEditText txtLocality = ViewBindings.findChildViewById(rootView, id);
      if (txtLocality == null) {
        break missingId;
      }

      // The layout and its inner field (looked up just before) have different ids; a missing
      // wrapper fails the bind even when the field is present.
      id = R.id.txtLocalityLyt;
      TextInputLayout txtLocalityLyt = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalityLyt == null) {
        break missingId;
      }

      id = R.id.txtLote;
      TextInputEditText txtLote = ViewBindings.findChildViewById(rootView, id);
      if (txtLote == null) {
        break missingId;
      }

      id = R.id.txtLytNeighborhoodName;
      TextInputLayout txtLytNeighborhoodName = ViewBindings.findChildViewById(rootView, id);
      if (txtLytNeighborhoodName == null) {
        break missingId;
      }

      id = R.id.txtNeighborhoodName;
      TextInputEditText txtNeighborhoodName = ViewBindings.findChildViewById(rootView, id);
      if (txtNeighborhoodName == null) {
        break missingId;
      }

      id = R.id.txt_phone_error_lbl;
      TextView txtPhoneErrorLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneErrorLbl == null) {
        break missingId;
      }

      // An EditText-typed target accepts any EditText subclass found under this id.
      id = R.id.txtPrefCellPhone;
      EditText txtPrefCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPrefCellPhone == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextInputEditText txtProvince = ViewBindings.findChildViewById(rootView, id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txtStreet;
      TextInputEditText txtStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means every required child exists.
      id = R.id.whatsAppDivider;
      View whatsAppDivider = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppDivider == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that isn't a ConstraintLayout
      // still passes all the lookups and then fails here with a ClassCastException. Many
      // parameters share a type, so swapping two TextInputEditText arguments would compile and
      // silently mix up the fields; the order must match the constructor's.
      return new AddressFormBinding((ConstraintLayout) rootView, cbCloseNeighborhood,
          cbPoliciesEmail, cbPoliciesPhone, cbPoliciesWhatsapp, containerNeighborhood, lblAreaCode,
          lblContactNumber, lblLand15, lblLandLine, lblPhoneNumber, snackBarSuccess, tvGenericToast,
          txtAddress, txtBirthDate, txtBlock, txtCP, txtCellPhone, txtDepto, txtDocNumber,
          txtDocType, txtEmail, txtErrorCell, txtFirstName, txtFloorNumber, txtGender, txtLastName,
          txtLocality, txtLocalityLyt, txtLote, txtLytNeighborhoodName, txtNeighborhoodName,
          txtPhoneErrorLbl, txtPrefCellPhone, txtProvince, txtStreet, whatsAppDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // "package:type/entry" form, so a missing cbPoliciesPhone is reported as
    // "<package>:id/cbPoliciesPhone".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking a required view must catch
    // NullPointerException; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
