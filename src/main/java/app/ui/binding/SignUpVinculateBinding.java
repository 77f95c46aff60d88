/*
 * Binds the views of the fragment_sign_up_vinculate layout to ten typed final fields. inflate
 * builds the tree and passes its root to bind. bind looks up each child by id and throws on the
 * first one missing; otherwise it calls the private constructor with all of them. getRoot then
 * returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignUpVinculateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnDniValidation;

  @NonNull
  public final LinearLayout btnPeldavelValidation;

  /**
   * zallaTor is filled from the dni_scan id, and peldaVel below from servi_club. These field names
   * do not follow their ids, so search by id when tracing these views in the layout.
   */
  @NonNull
  public final CardView zallaTor;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final CardView peldaVel;

  /**
   * Both text fields are cast to AppCompatTextView, so a plain TextView placed under
   * txt_description or txt_title fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private and reached only from bind, which passes the views in declaration order; the arguments
   * are positional, so the order matters.
   */
  private SignUpVinculateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDniValidation, @NonNull LinearLayout btnPeldavelValidation,
      @NonNull CardView zallaTor, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView imageView, @NonNull ImageView imgBackButton, @NonNull CardView peldaVel,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnDniValidation = btnDniValidation;
    this.btnPeldavelValidation = btnPeldavelValidation;
    this.zallaTor = zallaTor;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.imgBackButton = imgBackButton;
    this.peldaVel = peldaVel;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpVinculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpVinculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs. parent, if
    // given, only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_sign_up_vinculate, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpVinculateBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_dni_validation;
      LinearLayout btnDniValidation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDniValidation == null) {
        break missingId;
      }

      id = R.id.btn_peldavel_validation;
      LinearLayout btnPeldavelValidation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPeldavelValidation == null) {
        break missingId;
      }

      id = R.id.dni_scan;
      CardView zallaTor = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (zallaTor == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBackButton;
      ImageView imgBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.servi_club;
      CardView peldaVel = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (peldaVel == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatTextView txtDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all ten lookups pass, so a root of another
      // class fails here with ClassCastException.
      return new SignUpVinculateBinding((ConstraintLayout) rootView, btnDniValidation,
          btnPeldavelValidation, zallaTor, guideline1, guideline2, imageView, imgBackButton,
          peldaVel, txtDescription, txtTitle);
    }
    // Produces a name such as one ending in "id/imgBackButton" when that lookup fails, and the
    // exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
