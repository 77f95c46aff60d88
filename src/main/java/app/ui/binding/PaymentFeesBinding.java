/*
 * Gives typed access to the views of the activity_payment_fees layout, whose root is a
 * RelativeLayout holding a close icon, a title, a coloured bar, a fee RecyclerView, amount and
 * card labels, a shadow view, a select button and a nested ConstraintLayout. Both inflate
 * overloads inflate that layout and pass the result to bind; bind can also be called directly on a
 * view inflated elsewhere. bind resolves ten children in a fixed order and either returns a
 * binding with every field set or throws a NullPointerException naming the first missing one. The
 * binding keeps no other state, so filling the list and reacting to the button are left to its
 * owner.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentFeesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnCloseDialog;

    @NonNull
    public final Button btnSelectFee;

    @NonNull
    public final TextView dlgFeesTitle;

    @NonNull
    public final View greenBar;

    @NonNull
    public final TextView lblWillPay;

    @NonNull
    public final RecyclerView rvPymtFees;

    @NonNull
    public final View shadowview;

    @NonNull
    public final TextView txtBankAndCard;

    @NonNull
    public final TextView txtPaymentAmount;

    @NonNull
    public final ConstraintLayout vgRedeemRoot;

    /**
     * Private, so instances come only from bind after every lookup has succeeded, which keeps all
     * ten fields non-null.
     */
    private PaymentFeesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCloseDialog,
                               @NonNull Button btnSelectFee, @NonNull TextView dlgFeesTitle,
                               @NonNull View greenBar, @NonNull TextView lblWillPay,
                               @NonNull RecyclerView rvPymtFees, @NonNull View shadowview,
                               @NonNull TextView txtBankAndCard, @NonNull TextView txtPaymentAmount,
                               @NonNull ConstraintLayout vgRedeemRoot) {
        this.rootView = rootView;
        this.btnCloseDialog = btnCloseDialog;
        this.btnSelectFee = btnSelectFee;
        this.dlgFeesTitle = dlgFeesTitle;
        this.greenBar = greenBar;
        this.lblWillPay = lblWillPay;
        this.rvPymtFees = rvPymtFees;
        this.shadowview = shadowview;
        this.txtBankAndCard = txtBankAndCard;
        this.txtPaymentAmount = txtPaymentAmount;
        this.vgRedeemRoot = vgRedeemRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so no layout params from a parent are applied to
     * the root.
     */
    @NonNull
    public static PaymentFeesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentFeesBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The class name and the layout name differ: the layout loaded here is
        // activity_payment_fees. false keeps the inflater returning that layout's root instead of
        // the parent.
        View root = inflater.inflate(R.layout.activity_payment_fees, parent, false);
        // Attaching is done by hand and only on request, and it needs a non-null parent or addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentFeesBinding bind(@NonNull View rootView) {
        int id;
        // The break target leaves id holding the ID of the first view not found, checked in this
        // order: btnCloseDialog, btn_select_fee, dlg_fees_title, green_bar, lbl_will_pay,
        // rv_pymt_fees, shadowview, txt_bank_and_card, txt_payment_amount, vgRedeemRoot.
        missingId: {
            id = R.id.btnCloseDialog;
            ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseDialog == null) {
                break missingId;
            }

            id = R.id.btn_select_fee;
            Button btnSelectFee = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectFee == null) {
                break missingId;
            }

            id = R.id.dlg_fees_title;
            TextView dlgFeesTitle = ViewBindings.findChildViewById(rootView, id);
            if (dlgFeesTitle == null) {
                break missingId;
            }

            id = R.id.green_bar;
            View greenBar = ViewBindings.findChildViewById(rootView, id);
            if (greenBar == null) {
                break missingId;
            }

            id = R.id.lbl_will_pay;
            TextView lblWillPay = ViewBindings.findChildViewById(rootView, id);
            if (lblWillPay == null) {
                break missingId;
            }

            id = R.id.rv_pymt_fees;
            RecyclerView rvPymtFees = ViewBindings.findChildViewById(rootView, id);
            if (rvPymtFees == null) {
                break missingId;
            }

            id = R.id.shadowview;
            View shadowview = ViewBindings.findChildViewById(rootView, id);
            if (shadowview == null) {
                break missingId;
            }

            id = R.id.txt_bank_and_card;
            TextView txtBankAndCard = ViewBindings.findChildViewById(rootView, id);
            if (txtBankAndCard == null) {
                break missingId;
            }

            id = R.id.txt_payment_amount;
            TextView txtPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentAmount == null) {
                break missingId;
            }

            // vgRedeemRoot is a ConstraintLayout found under the RelativeLayout root; its own
            // children are not bound here.
            id = R.id.vgRedeemRoot;
            ConstraintLayout vgRedeemRoot = ViewBindings.findChildViewById(rootView, id);
            if (vgRedeemRoot == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout whose root is another type throws
            // ClassCastException. The arguments are positional and must follow the constructor
            // parameter order.
            return new PaymentFeesBinding((RelativeLayout) rootView, btnCloseDialog, btnSelectFee,
                    dlgFeesTitle, greenBar, lblWillPay, rvPymtFees, shadowview, txtBankAndCard,
                    txtPaymentAmount, vgRedeemRoot);
        }
        // Only a break reaches this line. The numeric id is turned into its resource name so the
        // exception message names the view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
