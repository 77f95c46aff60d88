/*
 * Wraps the views of the fragment_add_card layout in one object so callers reach each widget
 * through a typed final field instead of repeated id lookups. Either inflate overload builds the
 * layout and passes its root to bind. bind looks up all 28 child views in a fixed order and
 * constructs the binding only once every one is found. The first id that finds nothing ends the
 * lookup and names the view in a NullPointerException. bind casts the root to RelativeLayout, and
 * the binding keeps no other state after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.CreditCardEditTextView;
import com.alretia.jpm.view.widgets.CreditCardValidThruEditTextView;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor, and bind rejects any null lookup,
 * so every public field refers to a view found under the root; nothing here reassigns them.
 */
public final class AddCardBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with the narrower RelativeLayout type, so callers
     * need no cast to use layout-specific methods on it.
     */
    private final RelativeLayout rootView;

    public final Button btnAddAndPay;

    public final Button btnAddCard;

    public final ImageView checkSuccessful;

    public final ConstraintLayout clFooter;

    public final ConstraintLayout containerLoading;

    public final ConstraintLayout containerSuccessful;

    public final LinearLayout dataInfoContainer;

    public final TextView decMinAmount;

    /**
     * editCardCvv, editTextCardHolderName and editTextDocument share the YPFCustomEditTextView
     * class, so a change to that widget affects all three inputs on this screen.
     */
    public final YPFCustomEditTextView editCardCvv;

    public final CreditCardEditTextView editCardNumber;

    public final YPFCustomEditTextView editTextCardHolderName;

    /**
     * editTextCardBrand and editTextCardBrandEdit are looked up separately by their own ids, so
     * the layout must provide both; the same holds for the issuer pair.
     */
    public final TextInputLayout editTextCardBrand;

    public final TextInputEditText editTextCardBrandEdit;

    public final TextInputLayout editTextCardIssuer;

    public final TextInputEditText editTextCardIssuerEdit;

    public final YPFCustomEditTextView editTextDocument;

    public final CreditCardValidThruEditTextView editTextCardValidThru;

    public final ImageView ivCardBackground;

    public final ImageView ivCardProviderLogo;

    public final LottieAnimationView loadingLottie;

    public final LinearLayout paymentWarningContainer;

    public final TextView textSuccessful;

    public final TextView txtCardHolderName;

    public final TextView txtCardNumber;

    public final TextView txtCardValidThruDate;

    public final RelativeLayout vgCardData;

    public final LinearLayout vgCardHolderNameDate;

    /**
     * Declared as plain View, so bind accepts whatever view class the layout puts under the
     * viewShadow id.
     */
    public final View viewShadow;

    /**
     * Private so that only bind, after its null checks, can create a binding. The argument order
     * must match the call at the end of bind: many neighbouring parameters share a type, such as
     * the TextViews or the YPFCustomEditTextViews, and a swap would still compile but wire the
     * wrong widget to a field.
     */
    private AddCardBinding(RelativeLayout rootView, Button btnAddAndPay,
            Button btnAddCard, ImageView checkSuccessful,
            ConstraintLayout clFooter, ConstraintLayout containerLoading,
            ConstraintLayout containerSuccessful,
            LinearLayout dataInfoContainer, TextView decMinAmount,
            YPFCustomEditTextView editCardCvv,
            CreditCardEditTextView editCardNumber,
            YPFCustomEditTextView editTextCardHolderName,
            TextInputLayout editTextCardBrand,
            TextInputEditText editTextCardBrandEdit,
            TextInputLayout editTextCardIssuer,
            TextInputEditText editTextCardIssuerEdit,
            YPFCustomEditTextView editTextDocument,
            CreditCardValidThruEditTextView editTextCardValidThru,
            ImageView ivCardBackground, ImageView ivCardProviderLogo,
            LottieAnimationView loadingLottie,
            LinearLayout paymentWarningContainer, TextView textSuccessful,
            TextView txtCardHolderName, TextView txtCardNumber,
            TextView txtCardValidThruDate, RelativeLayout vgCardData,
            LinearLayout vgCardHolderNameDate, View viewShadow) {
        this.rootView = rootView;
        this.btnAddAndPay = btnAddAndPay;
        this.btnAddCard = btnAddCard;
        this.checkSuccessful = checkSuccessful;
        this.clFooter = clFooter;
        this.containerLoading = containerLoading;
        this.containerSuccessful = containerSuccessful;
        this.dataInfoContainer = dataInfoContainer;
        this.decMinAmount = decMinAmount;
        this.editCardCvv = editCardCvv;
        this.editCardNumber = editCardNumber;
        this.editTextCardHolderName = editTextCardHolderName;
        this.editTextCardBrand = editTextCardBrand;
        this.editTextCardBrandEdit = editTextCardBrandEdit;
        this.editTextCardIssuer = editTextCardIssuer;
        this.editTextCardIssuerEdit = editTextCardIssuerEdit;
        this.editTextDocument = editTextDocument;
        this.editTextCardValidThru = editTextCardValidThru;
        this.ivCardBackground = ivCardBackground;
        this.ivCardProviderLogo = ivCardProviderLogo;
        this.loadingLottie = loadingLottie;
        this.paymentWarningContainer = paymentWarningContainer;
        this.textSuccessful = textSuccessful;
        this.txtCardHolderName = txtCardHolderName;
        this.txtCardNumber = txtCardNumber;
        this.txtCardValidThruDate = txtCardValidThruDate;
        this.vgCardData = vgCardData;
        this.vgCardHolderNameDate = vgCardHolderNameDate;
        this.viewShadow = viewShadow;
    }

    /**
     * Returns exactly the view passed to bind; after inflate this is the inflated root of
     * fragment_add_card.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container; the caller must place it in a view hierarchy itself.
     */
    public static AddCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent while leaving attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
        // attachToParent true needs a non-null parent; with null, parent.addView throws
        // NullPointerException after the layout has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same lookup as a view supplied from outside,
        // so a layout lacking any required id fails here too.
        return bind(root);
    }

    /**
     * Resolves each required id under rootView with ViewBindings.findChildViewById, which yields
     * null when no matching view is found. The labeled block missingId gives every lookup one
     * shared failure exit: a null breaks out past the return to the throw below.
     */
    public static AddCardBinding bind(View rootView) {
        // Declared outside the block and reassigned before each lookup, so after a break it still
        // holds the id that found nothing and can name it in the error.
        int id;
        missingId: {
            id = R.id.btn_add_and_pay;
            // Each cast throws ClassCastException if a view with this id exists but has another
            // class, so a widget type changed in the layout must also change here and in the
            // field.
            Button btnAddAndPay = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAddAndPay == null) {
                break missingId;
            }

            id = R.id.btn_add_card;
            Button btnAddCard = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAddCard == null) {
                break missingId;
            }

            id = R.id.check_successful;
            ImageView checkSuccessful = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkSuccessful == null) {
                break missingId;
            }

            id = R.id.cl_footer;
            ConstraintLayout clFooter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clFooter == null) {
                break missingId;
            }

            id = R.id.container_loading;
            ConstraintLayout containerLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLoading == null) {
                break missingId;
            }

            id = R.id.container_successful;
            ConstraintLayout containerSuccessful = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerSuccessful == null) {
                break missingId;
            }

            id = R.id.data_info_container;
            LinearLayout dataInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dataInfoContainer == null) {
                break missingId;
            }

            id = R.id.dec_min_amount;
            TextView decMinAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (decMinAmount == null) {
                break missingId;
            }

            id = R.id.edit_card_cvv;
            YPFCustomEditTextView editCardCvv = (YPFCustomEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (editCardCvv == null) {
                break missingId;
            }

            id = R.id.edit_card_number;
            CreditCardEditTextView editCardNumber = (CreditCardEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (editCardNumber == null) {
                break missingId;
            }

            // The holder-name field is read from the id editTextCaedHolderName, not from an id
            // spelled like the field, so look for that id in the layout when changing this input.
            id = R.id.editTextCaedHolderName;
            YPFCustomEditTextView editTextCardHolderName = (YPFCustomEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (editTextCardHolderName == null) {
                break missingId;
            }

            id = R.id.editTextCardBrand;
            TextInputLayout editTextCardBrand = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (editTextCardBrand == null) {
                break missingId;
            }

            id = R.id.editTextCardBrandEdit;
            TextInputEditText editTextCardBrandEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextCardBrandEdit == null) {
                break missingId;
            }

            id = R.id.editTextCardIssuer;
            TextInputLayout editTextCardIssuer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (editTextCardIssuer == null) {
                break missingId;
            }

            id = R.id.editTextCardIssuerEdit;
            TextInputEditText editTextCardIssuerEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextCardIssuerEdit == null) {
                break missingId;
            }

            id = R.id.editTextDocument;
            YPFCustomEditTextView editTextDocument = (YPFCustomEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (editTextDocument == null) {
                break missingId;
            }

            // The field editTextCardValidThru is read from the id edittext_card_valid_thru; field
            // and id names differ in form here as well.
            id = R.id.edittext_card_valid_thru;
            CreditCardValidThruEditTextView editTextCardValidThru = (CreditCardValidThruEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (editTextCardValidThru == null) {
                break missingId;
            }

            id = R.id.iv_card_background;
            ImageView ivCardBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCardBackground == null) {
                break missingId;
            }

            id = R.id.iv_card_provider_logo;
            ImageView ivCardProviderLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCardProviderLogo == null) {
                break missingId;
            }

            id = R.id.loading_lottie;
            LottieAnimationView loadingLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingLottie == null) {
                break missingId;
            }

            id = R.id.payment_warning_container;
            LinearLayout paymentWarningContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentWarningContainer == null) {
                break missingId;
            }

            id = R.id.text_successful;
            TextView textSuccessful = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSuccessful == null) {
                break missingId;
            }

            id = R.id.txt_card_holder_name;
            TextView txtCardHolderName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCardHolderName == null) {
                break missingId;
            }

            id = R.id.txt_card_number;
            TextView txtCardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCardNumber == null) {
                break missingId;
            }

            id = R.id.txt_card_valid_thru_date;
            TextView txtCardValidThruDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCardValidThruDate == null) {
                break missingId;
            }

            id = R.id.vg_card_data;
            RelativeLayout vgCardData = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (vgCardData == null) {
                break missingId;
            }

            id = R.id.vg_card_holder_name_date;
            LinearLayout vgCardHolderNameDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (vgCardHolderNameDate == null) {
                break missingId;
            }

            id = R.id.viewShadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeeded. The cast of rootView to RelativeLayout
            // throws ClassCastException for a root of another class, even when every child was
            // found.
            return new AddCardBinding((RelativeLayout) rootView, btnAddAndPay, btnAddCard,
                    checkSuccessful, clFooter, containerLoading, containerSuccessful,
                    dataInfoContainer, decMinAmount, editCardCvv, editCardNumber,
                    editTextCardHolderName, editTextCardBrand, editTextCardBrandEdit,
                    editTextCardIssuer, editTextCardIssuerEdit, editTextDocument,
                    editTextCardValidThru, ivCardBackground, ivCardProviderLogo, loadingLottie,
                    paymentWarningContainer, textSuccessful, txtCardHolderName, txtCardNumber,
                    txtCardValidThruDate, vgCardData, vgCardHolderNameDate, viewShadow);
        }
        // Reached only through a break. getResourceName turns the numeric id into a name of the
        // form package:id/entry, so if btn_add_card is the first absent view, the message ends
        // with id/btn_add_card and no later ids are checked.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException rather than a checked exception, so callers that
        // want to handle a mismatched layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
