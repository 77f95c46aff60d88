/*
 * Wraps the fragment_abm_add_vehicle layout so callers get its child views as typed, non-null
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout detached,
 * attach it only on request, and hand the root to bind. bind resolves every field in one pass and
 * throws NullPointerException naming the first id it cannot find, so an instance only exists once
 * all lookups succeeded. The layout root must be a ConstraintLayout, since bind casts it. The
 * binding holds no state beyond these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.NoCursorEditText;

public final class AbmAddVehicleBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView checkSuccessful;

  @NonNull
  public final ConstraintLayout containerSuccessful;

  @NonNull
  public final TextInputEditText etBrand;

  @NonNull
  public final TextInputEditText etCc;

  /**
   * Unlike the other text fields this is the app's NoCursorEditText, so the lookup in bind is
   * typed to that class, and a view of another class under this id fails with ClassCastException
   * at the assignment.
   */
  @NonNull
  public final NoCursorEditText etLicense;

  @NonNull
  public final TextInputEditText etModel;

  @NonNull
  public final TextInputEditText etModelYear;

  @NonNull
  public final TextInputEditText etMotor;

  @NonNull
  public final TextInputEditText etType;

  @NonNull
  public final ImageButton ibAddPicture;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibModifyPicture;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgGnc;

  @NonNull
  public final TextView textSuccessful;

  /**
   * Private, so the only way to get an instance is through bind, which passes each view here only
   * after checking it is non-null.
   */
  private AbmAddVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageView checkSuccessful, @NonNull ConstraintLayout containerSuccessful,
      @NonNull TextInputEditText etBrand, @NonNull TextInputEditText etCc,
      @NonNull NoCursorEditText etLicense, @NonNull TextInputEditText etModel,
      @NonNull TextInputEditText etModelYear, @NonNull TextInputEditText etMotor,
      @NonNull TextInputEditText etType, @NonNull ImageButton ibAddPicture,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibModifyPicture,
      @NonNull ImageView ivCarImage, @NonNull LinearLayout llBottomButton,
      @NonNull LinearLayout llHeader, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RadioGroup rgGnc, @NonNull TextView textSuccessful) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.checkSuccessful = checkSuccessful;
    this.containerSuccessful = containerSuccessful;
    this.etBrand = etBrand;
    this.etCc = etCc;
    this.etLicense = etLicense;
    this.etModel = etModel;
    this.etModelYear = etModelYear;
    this.etMotor = etMotor;
    this.etType = etType;
    this.ibAddPicture = ibAddPicture;
    this.ibBack = ibBack;
    this.ibModifyPicture = ibModifyPicture;
    this.ivCarImage = ivCarImage;
    this.llBottomButton = llBottomButton;
    this.llHeader = llHeader;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgGnc = rgGnc;
    this.textSuccessful = textSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params from the XML are not applied; callers
   * that will place the root in a container can use the three-argument overload instead.
   */
  @NonNull
  public static AbmAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbmAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the root's layout params are generated from
    // it, then attaches by hand; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_abm_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one missing, so only that id is
   * reported even if several are absent; the final cast throws ClassCastException for a root that
   * is not a ConstraintLayout.
   */
  @NonNull
  public static AbmAddVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the error, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.checkSuccessful;
      ImageView checkSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (checkSuccessful == null) {
        break missingId;
      }

      id = R.id.containerSuccessful;
      ConstraintLayout containerSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (containerSuccessful == null) {
        break missingId;
      }

      id = R.id.etBrand;
      TextInputEditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      // For example, if etCc is absent, id is R.id.etCc when the block is left, and the message
      // reads Missing required view with ID: followed by its full resource name of the form
      // package:id/etCc.
      id = R.id.etCc;
      TextInputEditText etCc = ViewBindings.findChildViewById(rootView, id);
      if (etCc == null) {
        break missingId;
      }

      id = R.id.etLicense;
      NoCursorEditText etLicense = ViewBindings.findChildViewById(rootView, id);
      if (etLicense == null) {
        break missingId;
      }

      id = R.id.etModel;
      TextInputEditText etModel = ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.etModelYear;
      TextInputEditText etModelYear = ViewBindings.findChildViewById(rootView, id);
      if (etModelYear == null) {
        break missingId;
      }

      id = R.id.etMotor;
      TextInputEditText etMotor = ViewBindings.findChildViewById(rootView, id);
      if (etMotor == null) {
        break missingId;
      }

      id = R.id.etType;
      TextInputEditText etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.ibAddPicture;
      ImageButton ibAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (ibAddPicture == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibModifyPicture;
      ImageButton ibModifyPicture = ViewBindings.findChildViewById(rootView, id);
      if (ibModifyPicture == null) {
        break missingId;
      }

      id = R.id.ivCarImage;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgGnc;
      RadioGroup rgGnc = ViewBindings.findChildViewById(rootView, id);
      if (rgGnc == null) {
        break missingId;
      }

      id = R.id.textSuccessful;
      TextView textSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessful == null) {
        break missingId;
      }

      return new AbmAddVehicleBinding((ConstraintLayout) rootView, btnAdd, checkSuccessful,
          containerSuccessful, etBrand, etCc, etLicense, etModel, etModelYear, etMotor, etType,
          ibAddPicture, ibBack, ibModifyPicture, ivCarImage, llBottomButton, llHeader, rbNo, rbYes,
          rgGnc, textSuccessful);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the exception
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
