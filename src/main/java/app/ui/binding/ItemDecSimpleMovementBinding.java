/*
 * Binds the item_dec_simple_movement layout to ten typed child views plus its ConstraintLayout
 * root. The three-argument inflate builds the tree and hands it to bind. bind resolves each id in
 * the order of the constructor's parameters and calls the private constructor only when all ten
 * are found. An absent id stops binding with a NullPointerException naming that id, and a view of
 * the wrong class fails its cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemDecSimpleMovementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView depositCard;

    /**
     * Typed as plain View, so the layout may use any view class under divLine without breaking
     * bind.
     */
    @NonNull
    public final View divLine;

    @NonNull
    public final ImageView icMovement;

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final TextView lblAmount;

    @NonNull
    public final TextView lblDepositDate;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtWithdrawDate;

    /**
     * Private; bind is the only path that creates instances, after all ten lookups succeed.
     */
    private ItemDecSimpleMovementBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView depositCard,
            @NonNull View divLine,
            @NonNull ImageView icMovement,
            @NonNull ImageView imgHeader,
            @NonNull TextView lblAmount,
            @NonNull TextView lblDepositDate,
            @NonNull TextView txtAmount,
            @NonNull TextView txtDate,
            @NonNull TextView txtDescription,
            @NonNull TextView txtWithdrawDate) {
        this.rootView = rootView;
        this.depositCard = depositCard;
        this.divLine = divLine;
        this.icMovement = icMovement;
        this.imgHeader = imgHeader;
        this.lblAmount = lblAmount;
        this.lblDepositDate = lblDepositDate;
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtDescription = txtDescription;
        this.txtWithdrawDate = txtWithdrawDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No one-argument overload exists here, so callers must pass parent and attachToParent;
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ItemDecSimpleMovementBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false so that the attach below happens only on request; parent still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_dec_simple_movement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDecSimpleMovementBinding bind(@NonNull View rootView) {
        // Records the id being searched for, so that a break from the block leaves the failing id
        // in place for the message.
        int id;
        missingId: {
            id = R.id.depositCard;
            // findChildViewById searches below rootView; the cast throws ClassCastException if the
            // found view is not a CardView.
            CardView depositCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (depositCard == null) {
                break missingId;
            }

            id = R.id.divLine;
            // No cast here, since the field is a plain View; only a missing id can fail this step.
            View divLine = ViewBindings.findChildViewById(rootView, id);
            if (divLine == null) {
                break missingId;
            }

            id = R.id.icMovement;
            ImageView icMovement = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icMovement == null) {
                break missingId;
            }

            id = R.id.imgHeader;
            ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.lblAmount;
            TextView lblAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblAmount == null) {
                break missingId;
            }

            id = R.id.lblDepositDate;
            TextView lblDepositDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblDepositDate == null) {
                break missingId;
            }

            id = R.id.txtAmount;
            TextView txtAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtWithdrawDate;
            TextView txtWithdrawDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWithdrawDate == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all lookups; a root of another
            // type throws ClassCastException at this point.
            return new ItemDecSimpleMovementBinding((ConstraintLayout) rootView, depositCard, divLine,
                    icMovement, imgHeader, lblAmount, lblDepositDate, txtAmount, txtDate, txtDescription,
                    txtWithdrawDate);
        }
        // If, for example, txtDate and txtDescription are both absent, the txtDate lookup breaks
        // first, so only txtDate is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
