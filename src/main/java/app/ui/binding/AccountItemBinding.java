/*
 * Holds typed references to the child views of an account card, found once from an already
 * inflated root so callers need not look them up again. bind is the only way to build an instance.
 * It looks up each required child in a fixed order, stops at the first one that is absent, and
 * throws with that child's resource name; otherwise it passes every reference to the private
 * constructor. There is no inflate method here, so the caller must inflate the layout and hand its
 * root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/** Bindable l&oacute;gico de la tarjeta de una cuenta. */
public final class AccountItemBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is set from the same CardView as card, so both fields refer to one
     * object.
     */
    @NonNull
    private final CardView root;

    /**
     * Only reachable through bind, which null-checks every child argument before calling here.
     */
    private AccountItemBinding(@NonNull CardView root, @NonNull CardView card, @NonNull LinearLayout entityLayout, @NonNull RelativeLayout accountRow, @NonNull RelativeLayout documentRow, @NonNull TextView accountNumber, @NonNull TextView accountType, @NonNull TextView doc, @NonNull TextView docType, @NonNull TextView entity, @NonNull TextView titleOrigin, @NonNull View divider) {
        this.root = root;
        this.card = card;
        this.entityLayout = entityLayout;
        this.accountRow = accountRow;
        this.documentRow = documentRow;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.doc = doc;
        this.docType = docType;
        this.entity = entity;
        this.titleOrigin = titleOrigin;
        this.divider = divider;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    /**
     * The root view itself rather than a child: bind casts rootView once more and passes it here.
     */
    @NonNull
    public final CardView card;
    @NonNull
    public final LinearLayout entityLayout;
    @NonNull
    public final RelativeLayout accountRow;
    @NonNull
    public final RelativeLayout documentRow;
    @NonNull
    public final TextView accountNumber;
    @NonNull
    public final TextView accountType;
    @NonNull
    public final TextView doc;
    @NonNull
    public final TextView docType;
    @NonNull
    public final TextView entity;
    @NonNull
    public final TextView titleOrigin;
    @NonNull
    public final View divider;

    @NonNull
    public static AccountItemBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so a break still names the child that failed; if
        // rlEntity is found but rowAccount is not, id is R.id.rowAccount when the throw runs.
        int id;
        // Leaving this block means a required child view was not found; id holds its resource id.
        missingId: {
            // Throws ClassCastException if the root is not a CardView, and this happens before any
            // child lookup.
            CardView card = (CardView)rootView;

            id = R.id.rlEntity;
            // findChildViewById searches the descendants of rootView, so the order of these checks
            // decides which id is reported when several are absent.
            LinearLayout entityLayout = ViewBindings.findChildViewById(rootView, R.id.rlEntity);
            if (entityLayout == null) {
                break missingId;
            }

            id = R.id.rowAccount;
            RelativeLayout accountRow = ViewBindings.findChildViewById(rootView, R.id.rowAccount);
            if (accountRow == null) {
                break missingId;
            }

            id = R.id.rowDocument;
            RelativeLayout documentRow = ViewBindings.findChildViewById(rootView, R.id.rowDocument);
            if (documentRow == null) {
                break missingId;
            }

            id = R.id.txtAccountNumber;
            TextView accountNumber = ViewBindings.findChildViewById(rootView, R.id.txtAccountNumber);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.txtAccountType;
            TextView accountType = ViewBindings.findChildViewById(rootView, R.id.txtAccountType);
            if (accountType == null) {
                break missingId;
            }

            id = R.id.txtDoc;
            TextView doc = ViewBindings.findChildViewById(rootView, R.id.txtDoc);
            if (doc == null) {
                break missingId;
            }

            id = R.id.txtDocType;
            TextView docType = ViewBindings.findChildViewById(rootView, R.id.txtDocType);
            if (docType == null) {
                break missingId;
            }

            id = R.id.txtEntity;
            TextView entity = ViewBindings.findChildViewById(rootView, R.id.txtEntity);
            if (entity == null) {
                break missingId;
            }

            id = R.id.txtTitleOrigin;
            TextView titleOrigin = ViewBindings.findChildViewById(rootView, R.id.txtTitleOrigin);
            if (titleOrigin == null) {
                break missingId;
            }

            id = R.id.view_div;
            View divider = ViewBindings.findChildViewById(rootView, R.id.view_div);
            if (divider == null) {
                break missingId;
            }

            // rootView is cast again for the root field, which gives root and card the same
            // reference.
            return new AccountItemBinding((CardView)rootView, card, entityLayout, accountRow, documentRow,
                    accountNumber, accountType, doc, docType, entity, titleOrigin, divider);
        }
        // Runs only after a break; getResourceName turns the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
