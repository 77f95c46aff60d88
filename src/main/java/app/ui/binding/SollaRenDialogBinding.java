/*
 * Binds the dialog_mixed_payment layout to twenty-one typed fields: containers, two guidelines,
 * brand and plus images, confirm and skip buttons, and a set of text views for totals, installment
 * values and other labels. `inflate` builds the view tree and passes its root to `bind`. `bind`
 * looks up every child by id in field order and only then calls the constructor, so a binding
 * never holds a partly filled set of views. Any missing id stops the lookup and throws a
 * NullPointerException naming it. A layout change that drops or renames one of these ids therefore
 * surfaces as soon as `bind` runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class SollaRenDialogBinding implements ViewBinding {
  /**
   * Private and reached through `getRoot`; the cast in `bind` means it is always a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackContainer;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View btnContainer;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout cvAccountRest;

  @NonNull
  public final ConstraintLayout cvDec;

  /**
   * Guidelines are invisible ConstraintLayout helpers, but they are bound like any other child.
   * Removing one from the layout therefore also makes `bind` throw.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final View greenLine;

  @NonNull
  public final ImageView imgBrand;

  @NonNull
  public final ImageView ivIconPlus;

  @NonNull
  public final View shadowview;

  @NonNull
  public final TextView tvAccountRestLbl;

  @NonNull
  public final TextView tvDec1;

  @NonNull
  public final TextView tvDec2;

  @NonNull
  public final TextView tvDecAmount;

  @NonNull
  public final TextView tvInstallmentFooter;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalInstallment;

  @NonNull
  public final TextView txtListTitle;

  /**
   * The constructor is private and is called only from `bind` after all twenty-one lookups
   * succeed. This is what lets every public field be non-null.
   */
  private SollaRenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blackContainer, @NonNull Button btnConfirm, @NonNull View btnContainer,
      @NonNull Button btnSkip, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout cvAccountRest, @NonNull ConstraintLayout cvDec,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull View greenLine,
      @NonNull ImageView imgBrand, @NonNull ImageView ivIconPlus, @NonNull View shadowview,
      @NonNull TextView tvAccountRestLbl, @NonNull TextView tvDec1, @NonNull TextView tvDec2,
      @NonNull TextView tvDecAmount, @NonNull TextView tvInstallmentFooter,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalInstallment,
      @NonNull TextView txtListTitle) {
    this.rootView = rootView;
    this.blackContainer = blackContainer;
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.btnSkip = btnSkip;
    this.clContainer = clContainer;
    this.cvAccountRest = cvAccountRest;
    this.cvDec = cvDec;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.greenLine = greenLine;
    this.imgBrand = imgBrand;
    this.ivIconPlus = ivIconPlus;
    this.shadowview = shadowview;
    this.tvAccountRestLbl = tvAccountRestLbl;
    this.tvDec1 = tvDec1;
    this.tvDec2 = tvDec2;
    this.tvDecAmount = tvDecAmount;
    this.tvInstallmentFooter = tvInstallmentFooter;
    this.tvTotal = tvTotal;
    this.tvTotalInstallment = tvTotalInstallment;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SollaRenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SollaRenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This binding is tied to dialog_mixed_payment, whose name differs from the class name, so the
    // ids looked up below must exist in that file.
    View root = inflater.inflate(R.layout.dialog_mixed_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SollaRenDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes `id` before searching, so a `break` leaves it on the failing view. For
    // example, if both gl_end and tvTotal are missing, the eighth step breaks first and only
    // gl_end is reported.
    missingId: {
      id = R.id.blackContainer;
      // `blackContainer`, `btnContainer`, `greenLine` and `shadowview` are plain View, so their
      // lookups accept any view class with the matching id. The typed lookups throw
      // ClassCastException at assignment if the class differs.
      View blackContainer = ViewBindings.findChildViewById(rootView, id);
      if (blackContainer == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      View btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cv_account_rest;
      ConstraintLayout cvAccountRest = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountRest == null) {
        break missingId;
      }

      id = R.id.cv_dec;
      ConstraintLayout cvDec = ViewBindings.findChildViewById(rootView, id);
      if (cvDec == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.green_line;
      View greenLine = ViewBindings.findChildViewById(rootView, id);
      if (greenLine == null) {
        break missingId;
      }

      id = R.id.img_brand;
      ImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.ivIconPlus;
      ImageView ivIconPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPlus == null) {
        break missingId;
      }

      id = R.id.shadowview;
      View shadowview = ViewBindings.findChildViewById(rootView, id);
      if (shadowview == null) {
        break missingId;
      }

      id = R.id.tvAccountRestLbl;
      TextView tvAccountRestLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRestLbl == null) {
        break missingId;
      }

      id = R.id.tvDec1;
      TextView tvDec1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDec1 == null) {
        break missingId;
      }

      id = R.id.tvDec2;
      TextView tvDec2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDec2 == null) {
        break missingId;
      }

      id = R.id.tvDecAmount;
      TextView tvDecAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDecAmount == null) {
        break missingId;
      }

      id = R.id.tvInstallmentFooter;
      TextView tvInstallmentFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentFooter == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalInstallment;
      TextView tvTotalInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInstallment == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtListTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several share the types
      // TextView, View or ConstraintLayout, so a swapped pair would still compile but bind the
      // wrong views.
      return new SollaRenDialogBinding((ConstraintLayout) rootView, blackContainer, btnConfirm,
          btnContainer, btnSkip, clContainer, cvAccountRest, cvDec, glEnd, glStart, greenLine,
          imgBrand, ivIconPlus, shadowview, tvAccountRestLbl, tvDec1, tvDec2, tvDecAmount,
          tvInstallmentFooter, tvTotal, tvTotalInstallment, txtListTitle);
    }
    // Reached only through a `break`. `getResourceName` yields a package:id/name string, so the
    // message ends with the missing view's name, such as id/tvDecAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
