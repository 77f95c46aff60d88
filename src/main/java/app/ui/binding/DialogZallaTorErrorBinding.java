/*
 * Wraps the dialog_dni_scan_error layout into typed fields for a retry button, close and error
 * icons, a header and three AppCompatTextView texts. Both inflate overloads load that layout and
 * pass the root to bind. bind finds the seven children by id in order and stops with an exception
 * at the first absent one, so a constructed binding always has every field set. Because the fields
 * are final and public, callers read them directly and never look views up again.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogZallaTorErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final ImageView icDlgScanError;

    /**
     * Declared as AppCompatTextView, narrower than the TextView used for txtDlgHeader. The element
     * under txt_dlg_error must be that class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final AppCompatTextView txtDlgError;

    @NonNull
    public final AppCompatTextView txtDlgErrorDescription;

    @NonNull
    public final TextView txtDlgHeader;

    /**
     * Also typed AppCompatTextView, so the same class rule applies to the view under web_sign_up.
     */
    @NonNull
    public final AppCompatTextView webSignUp;

    private DialogZallaTorErrorBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Button btnRetry, @NonNull final ImageView icClose,
            @NonNull final ImageView icDlgScanError, @NonNull final AppCompatTextView txtDlgError,
            @NonNull final AppCompatTextView txtDlgErrorDescription,
            @NonNull final TextView txtDlgHeader, @NonNull final AppCompatTextView webSignUp) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.icClose = icClose;
        this.icDlgScanError = icDlgScanError;
        this.txtDlgError = txtDlgError;
        this.txtDlgErrorDescription = txtDlgErrorDescription;
        this.txtDlgHeader = txtDlgHeader;
        this.webSignUp = webSignUp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the root with no parent, so no container layout parameters are applied to it.
     */
    @NonNull
    public static DialogZallaTorErrorBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view itself when attachToParent is set. A null
     * parent works only with attachToParent false, since addView is called on it.
     */
    @NonNull
    public static DialogZallaTorErrorBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.dialog_dni_scan_error, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Each step reassigns id before its lookup, so at a break id names the child that was not
     * found.
     */
    @NonNull
    public static DialogZallaTorErrorBinding bind(@NonNull final View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btn_retry;
            // Searches the root's descendants; a found view is cast to Button on assignment, so a
            // different class under btn_retry throws ClassCastException instead of being reported
            // as missing.
            final Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.ic_close;
            final ImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.ic_dlg_scan_error;
            final ImageView icDlgScanError = ViewBindings.findChildViewById(rootView, id);
            if (icDlgScanError == null) {
                break missingId;
            }

            id = R.id.txt_dlg_error;
            final AppCompatTextView txtDlgError = ViewBindings.findChildViewById(rootView, id);
            if (txtDlgError == null) {
                break missingId;
            }

            id = R.id.txt_dlg_error_description;
            final AppCompatTextView txtDlgErrorDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDlgErrorDescription == null) {
                break missingId;
            }

            id = R.id.txt_dlg_header;
            final TextView txtDlgHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtDlgHeader == null) {
                break missingId;
            }

            id = R.id.web_sign_up;
            final AppCompatTextView webSignUp = ViewBindings.findChildViewById(rootView, id);
            if (webSignUp == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; a different top element fails here even
            // though every child was found.
            return new DialogZallaTorErrorBinding((ConstraintLayout) rootView, btnRetry, icClose,
                    icDlgScanError, txtDlgError, txtDlgErrorDescription, txtDlgHeader, webSignUp);
        }
        // Example: if ic_close is absent, the block is left right after btn_retry succeeded, and
        // the message carries the resource name for R.id.ic_close.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
