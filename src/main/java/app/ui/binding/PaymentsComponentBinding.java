/*
 * Binds the fragment_payments_component layout to typed final fields, so a screen reaches its
 * forty-one id-bearing children without its own lookups. Both inflate overloads end in bind. bind
 * resolves every id under the root in a fixed order and wraps the view found under
 * tvSecuritySnackbar in a SingleTextBinding. Only then does it call the private constructor with
 * the root cast to ConstraintLayout. The first id that finds nothing ends the walk and is reported
 * by resource name in a NullPointerException. Four fields hold the ViewStubs themselves, so views
 * they inflate later are not reachable through this binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.ProgressButton;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;

/**
 * Implements ViewBinding through getRoot, its only instance method; everything else is static
 * factories and public final fields.
 */
public final class PaymentsComponentBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot, and always the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing, yet bind requires it like any visible child, so
   * dropping it from the layout breaks binding.
   */
  @NonNull
  public final Barrier barrierPaymentDisclaimer;

  @NonNull
  public final ConstraintLayout bgHeader;

  @NonNull
  public final Button btnCancelPayment;

  /**
   * Typed as plain View, as are opaqueView, shadowView, toolTipContainer and tooltipCloserView.
   * These five accept any view class under their ids, while the other typed fields fail on a class
   * mismatch.
   */
  @NonNull
  public final View btnContainer;

  /**
   * Typed as the app's own ProgressButton widget, so the view under btnProgressConfirm in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final ProgressButton btnProgressConfirm;

  @NonNull
  public final Button btnSelectPayment;

  @NonNull
  public final ConstraintLayout clBtnInstallmentPayments;

  /**
   * clDisclaimer is a CardView while clDisclaimer2 is a ConstraintLayout, so the two cannot be
   * swapped in the layout without changing these types.
   */
  @NonNull
  public final CardView clDisclaimer;

  @NonNull
  public final ConstraintLayout clDisclaimer2;

  /**
   * Looked up under the id editTextCVV; field name and id differ in case, so search for the id
   * spelled that way in the layout.
   */
  @NonNull
  public final YPFCustomEditTextView editTextCvv;

  /**
   * A Group helper: it sets visibility for the views it references, but only the helper is bound
   * here, not its members. Its id is groupCVV.
   */
  @NonNull
  public final Group groupCvv;

  /**
   * A second Group; like groupCvv it is bound as the helper only.
   */
  @NonNull
  public final Group groupToolTip;

  @NonNull
  public final ImageView icBtnBack;

  @NonNull
  public final ImageView icComboArrow;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgInfToolTip;

  @NonNull
  public final ImageView imgToolTip;

  @NonNull
  public final ImageView ivDisclaimer;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final View opaqueView;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound from the all-lowercase id shadowview, not shadowView.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final View toolTipContainer;

  @NonNull
  public final View tooltipCloserView;

  /**
   * A nested binding, not a view: bind wraps the view found under tvSecuritySnackbar, and its
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final SingleTextBinding securitySnackbar;

  @NonNull
  public final TextView txtAddPaymentMethodDesc;

  @NonNull
  public final TextView txtDisclaimerSubtitle;

  @NonNull
  public final TextView txtDisclaimerTitle;

  @NonNull
  public final TextView txtInstallmentsNumbers;

  @NonNull
  public final TextView txtInstallmentsSelected;

  @NonNull
  public final TextView txtInstallmentsTitle;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * The one text field typed as AppCompatTextView; if the txtToolTip view were a plain TextView,
   * the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtToolTip;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final ConstraintLayout viewTopInset;

  /**
   * Holds the stub found under vsBlackView, not its content. A ViewStub removes itself from its
   * parent when inflated, so bind should run while all four stubs are still uninflated.
   */
  @NonNull
  public final ViewStub blackViewStub;

  @NonNull
  public final ViewStub loadingDelayToastStub;

  @NonNull
  public final ViewStub loadingIntuitiveStub;

  @NonNull
  public final ViewStub loadingPaymentStub;

  /**
   * Private; every argument arrives non-null because bind leaves before this call on any missing
   * view.
   */
  private PaymentsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPaymentDisclaimer, @NonNull ConstraintLayout bgHeader,
      @NonNull Button btnCancelPayment, @NonNull View btnContainer,
      @NonNull ProgressButton btnProgressConfirm, @NonNull Button btnSelectPayment,
      @NonNull ConstraintLayout clBtnInstallmentPayments, @NonNull CardView clDisclaimer,
      @NonNull ConstraintLayout clDisclaimer2, @NonNull YPFCustomEditTextView editTextCvv,
      @NonNull Group groupCvv, @NonNull Group groupToolTip, @NonNull ImageView icBtnBack,
      @NonNull ImageView icComboArrow, @NonNull ImageView imgDownArrow,
      @NonNull ImageView imgInfToolTip, @NonNull ImageView imgToolTip, @NonNull ImageView ivDisclaimer,
      @NonNull ConstraintLayout mainConstraint, @NonNull View opaqueView,
      @NonNull RecyclerView rvPaymentMethods, @NonNull ScrollView scrollView,
      @NonNull View shadowView, @NonNull View toolTipContainer, @NonNull View tooltipCloserView,
      @NonNull SingleTextBinding securitySnackbar, @NonNull TextView txtAddPaymentMethodDesc,
      @NonNull TextView txtDisclaimerSubtitle, @NonNull TextView txtDisclaimerTitle,
      @NonNull TextView txtInstallmentsNumbers, @NonNull TextView txtInstallmentsSelected,
      @NonNull TextView txtInstallmentsTitle, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle, @NonNull AppCompatTextView txtToolTip, @NonNull TextView txtTotal,
      @NonNull ConstraintLayout viewTopInset, @NonNull ViewStub blackViewStub,
      @NonNull ViewStub loadingDelayToastStub, @NonNull ViewStub loadingIntuitiveStub,
      @NonNull ViewStub loadingPaymentStub) {
    this.rootView = rootView;
    this.barrierPaymentDisclaimer = barrierPaymentDisclaimer;
    this.bgHeader = bgHeader;
    this.btnCancelPayment = btnCancelPayment;
    this.btnContainer = btnContainer;
    this.btnProgressConfirm = btnProgressConfirm;
    this.btnSelectPayment = btnSelectPayment;
    this.clBtnInstallmentPayments = clBtnInstallmentPayments;
    this.clDisclaimer = clDisclaimer;
    this.clDisclaimer2 = clDisclaimer2;
    this.editTextCvv = editTextCvv;
    this.groupCvv = groupCvv;
    this.groupToolTip = groupToolTip;
    this.icBtnBack = icBtnBack;
    this.icComboArrow = icComboArrow;
    this.imgDownArrow = imgDownArrow;
    this.imgInfToolTip = imgInfToolTip;
    this.imgToolTip = imgToolTip;
    this.ivDisclaimer = ivDisclaimer;
    this.mainConstraint = mainConstraint;
    this.opaqueView = opaqueView;
    this.rvPaymentMethods = rvPaymentMethods;
    this.scrollView = scrollView;
    this.shadowView = shadowView;
    this.toolTipContainer = toolTipContainer;
    this.tooltipCloserView = tooltipCloserView;
    this.securitySnackbar = securitySnackbar;
    this.txtAddPaymentMethodDesc = txtAddPaymentMethodDesc;
    this.txtDisclaimerSubtitle = txtDisclaimerSubtitle;
    this.txtDisclaimerTitle = txtDisclaimerTitle;
    this.txtInstallmentsNumbers = txtInstallmentsNumbers;
    this.txtInstallmentsSelected = txtInstallmentsSelected;
    this.txtInstallmentsTitle = txtInstallmentsTitle;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.txtToolTip = txtToolTip;
    this.txtTotal = txtTotal;
    this.viewTopInset = viewTopInset;
    this.blackViewStub = blackViewStub;
    this.loadingDelayToastStub = loadingDelayToastStub;
    this.loadingIntuitiveStub = loadingIntuitiveStub;
    this.loadingPaymentStub = loadingPaymentStub;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from, and the result stays detached.
   */
  @NonNull
  public static PaymentsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // still returning the layout root. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_payments_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Each local is assigned from a generic
   * lookup, so a view of the wrong class under an id throws ClassCastException at that assignment,
   * before the null check.
   */
  @NonNull
  public static PaymentsComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Order matters for the error: with both barrier_payment_disclaimer and bgHeader missing,
      // the message names barrier_payment_disclaimer, since the walk stops at the first failure.
      id = R.id.barrier_payment_disclaimer;
      Barrier barrierPaymentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (barrierPaymentDisclaimer == null) {
        break missingId;
      }

      id = R.id.bgHeader;
      ConstraintLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.btn_cancel_payment;
      Button btnCancelPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPayment == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      View btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnProgressConfirm;
      ProgressButton btnProgressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressConfirm == null) {
        break missingId;
      }

      id = R.id.btn_select_payment;
      Button btnSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPayment == null) {
        break missingId;
      }

      id = R.id.clBtnInstallmentPayments;
      ConstraintLayout clBtnInstallmentPayments = ViewBindings.findChildViewById(rootView, id);
      if (clBtnInstallmentPayments == null) {
        break missingId;
      }

      id = R.id.cl_disclaimer;
      CardView clDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (clDisclaimer == null) {
        break missingId;
      }

      id = R.id.cl_disclaimer_2;
      ConstraintLayout clDisclaimer2 = ViewBindings.findChildViewById(rootView, id);
      if (clDisclaimer2 == null) {
        break missingId;
      }

      id = R.id.editTextCVV;
      YPFCustomEditTextView editTextCvv = ViewBindings.findChildViewById(rootView, id);
      if (editTextCvv == null) {
        break missingId;
      }

      id = R.id.groupCVV;
      Group groupCvv = ViewBindings.findChildViewById(rootView, id);
      if (groupCvv == null) {
        break missingId;
      }

      id = R.id.groupToolTip;
      Group groupToolTip = ViewBindings.findChildViewById(rootView, id);
      if (groupToolTip == null) {
        break missingId;
      }

      id = R.id.icBtnBack;
      ImageView icBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (icBtnBack == null) {
        break missingId;
      }

      id = R.id.icComboArrow;
      ImageView icComboArrow = ViewBindings.findChildViewById(rootView, id);
      if (icComboArrow == null) {
        break missingId;
      }

      id = R.id.imgDownArrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.imgInfToolTip;
      ImageView imgInfToolTip = ViewBindings.findChildViewById(rootView, id);
      if (imgInfToolTip == null) {
        break missingId;
      }

      id = R.id.imgToolTip;
      ImageView imgToolTip = ViewBindings.findChildViewById(rootView, id);
      if (imgToolTip == null) {
        break missingId;
      }

      id = R.id.iv_disclaimer;
      ImageView ivDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (ivDisclaimer == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.opaqueView;
      View opaqueView = ViewBindings.findChildViewById(rootView, id);
      if (opaqueView == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadowview;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.toolTipContainer;
      View toolTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolTipContainer == null) {
        break missingId;
      }

      id = R.id.tooltipCloserView;
      View tooltipCloserView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCloserView == null) {
        break missingId;
      }

      id = R.id.tvSecuritySnackbar;
      // Looked up as a plain View first, so a missing tvSecuritySnackbar still takes the shared
      // missing-view path and is named in its message.
      View securitySnackbarView = ViewBindings.findChildViewById(rootView, id);
      if (securitySnackbarView == null) {
        break missingId;
      }
      // Runs only once the view is known to exist. Nothing here catches an exception from this
      // call, so a failure inside it propagates straight out of this bind.
      SingleTextBinding securitySnackbar = SingleTextBinding.bind(securitySnackbarView);

      id = R.id.txtAddPaymentMethodDesc;
      TextView txtAddPaymentMethodDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPaymentMethodDesc == null) {
        break missingId;
      }

      id = R.id.txt_disclaimer_subtitle;
      TextView txtDisclaimerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimerSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_disclaimer_title;
      TextView txtDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.txtInstallmentsNumbers;
      TextView txtInstallmentsNumbers = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallmentsNumbers == null) {
        break missingId;
      }

      id = R.id.txtInstallmentsSelected;
      TextView txtInstallmentsSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallmentsSelected == null) {
        break missingId;
      }

      id = R.id.txtInstallmentsTitle;
      TextView txtInstallmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallmentsTitle == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtToolTip;
      AppCompatTextView txtToolTip = ViewBindings.findChildViewById(rootView, id);
      if (txtToolTip == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.viewTopInset;
      ConstraintLayout viewTopInset = ViewBindings.findChildViewById(rootView, id);
      if (viewTopInset == null) {
        break missingId;
      }

      // The stubs are found by vs-prefixed ids, e.g. vsLoadingPayment feeds loadingPaymentStub;
      // these four lookups are the last before the instance is built.
      id = R.id.vsBlackView;
      ViewStub blackViewStub = ViewBindings.findChildViewById(rootView, id);
      if (blackViewStub == null) {
        break missingId;
      }

      id = R.id.vsLoadingDelayToast;
      ViewStub loadingDelayToastStub = ViewBindings.findChildViewById(rootView, id);
      if (loadingDelayToastStub == null) {
        break missingId;
      }

      id = R.id.vsLoadingIntuitive;
      ViewStub loadingIntuitiveStub = ViewBindings.findChildViewById(rootView, id);
      if (loadingIntuitiveStub == null) {
        break missingId;
      }

      // The final check; passing it means every id was found.
      id = R.id.vsLoadingPayment;
      ViewStub loadingPaymentStub = ViewBindings.findChildViewById(rootView, id);
      if (loadingPaymentStub == null) {
        break missingId;
      }

      // The root cast waits until all forty-one lookups and the nested bind succeed, so a
      // non-ConstraintLayout root holding every id fails here with ClassCastException.
      return new PaymentsComponentBinding((ConstraintLayout) rootView, barrierPaymentDisclaimer,
          bgHeader, btnCancelPayment, btnContainer, btnProgressConfirm, btnSelectPayment,
          clBtnInstallmentPayments, clDisclaimer, clDisclaimer2, editTextCvv, groupCvv,
          groupToolTip, icBtnBack, icComboArrow, imgDownArrow, imgInfToolTip, imgToolTip,
          ivDisclaimer, mainConstraint, opaqueView, rvPaymentMethods, scrollView, shadowView,
          toolTipContainer, tooltipCloserView, securitySnackbar, txtAddPaymentMethodDesc, txtDisclaimerSubtitle,
          txtDisclaimerTitle, txtInstallmentsNumbers, txtInstallmentsSelected, txtInstallmentsTitle,
          txtSubTitle, txtTitle, txtToolTip, txtTotal, viewTopInset, blackViewStub,
          loadingDelayToastStub, loadingIntuitiveStub, loadingPaymentStub);
    }
    // Reached only by a break; getResourceName turns the stored numeric id into its
    // package:type/entry name, for example ending in id/txtTotal when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
