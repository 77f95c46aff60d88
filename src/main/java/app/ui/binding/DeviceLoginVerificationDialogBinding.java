/*
 * Holds typed references to the views of the device login verification dialog: title and message
 * texts, a code entry field, a send button, a resend text and a close icon. inflate creates the
 * tree from the dialog layout and passes it to bind. bind resolves the six children by id in a
 * fixed order and stops at the first missing one with an exception naming it. The root must be a
 * ConstraintLayout, and it is cast only after every lookup succeeds. The binding sets no listeners
 * or text of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;

public final class DeviceLoginVerificationDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCloseDialog;

    @NonNull
    public final AppCompatButton btnSendCode;

    /**
     * Typed as the app's custom edit text view, so bind casts the view found under txtCode to that
     * class. That id must therefore stay on that widget class.
     */
    @NonNull
    public final YPFCustomEditTextView txtCode;

    @NonNull
    public final TextView txtDlgMessage;

    @NonNull
    public final TextView txtDlgTitle;

    @NonNull
    public final TextView txtResendCode;

    private DeviceLoginVerificationDialogBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView btnCloseDialog, @NonNull final AppCompatButton btnSendCode,
            @NonNull final YPFCustomEditTextView txtCode, @NonNull final TextView txtDlgMessage,
            @NonNull final TextView txtDlgTitle, @NonNull final TextView txtResendCode) {
        this.rootView = rootView;
        this.btnCloseDialog = btnCloseDialog;
        this.btnSendCode = btnSendCode;
        this.txtCode = txtCode;
        this.txtDlgMessage = txtDlgMessage;
        this.txtDlgTitle = txtDlgTitle;
        this.txtResendCode = txtResendCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceLoginVerificationDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root's layout parameters from the layout file
        // are not turned into container parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceLoginVerificationDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false stops the inflater from attaching. When a parent is given, it is used only to
        // build layout parameters.
        final View root = inflater.inflate(R.layout.dialog_device_login_verification, parent, false);
        // A true flag with a null parent fails in addView, so attaching needs a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceLoginVerificationDialogBinding bind(@NonNull final View rootView) {

        // id is reassigned before each lookup, so the failure path knows which one failed.
        int id;
        missingId: {
            id = R.id.btn_close_dialog;
            ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseDialog == null) {
                break missingId;
            }

            id = R.id.btn_send_code;
            AppCompatButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.txtCode;
            YPFCustomEditTextView txtCode = ViewBindings.findChildViewById(rootView, id);
            if (txtCode == null) {
                break missingId;
            }

            id = R.id.txt_dlg_message;
            TextView txtDlgMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtDlgMessage == null) {
                break missingId;
            }

            id = R.id.txt_dlg_title;
            TextView txtDlgTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDlgTitle == null) {
                break missingId;
            }

            id = R.id.txt_resend_code;
            TextView txtResendCode = ViewBindings.findChildViewById(rootView, id);
            if (txtResendCode == null) {
                break missingId;
            }

            return new DeviceLoginVerificationDialogBinding((ConstraintLayout) rootView, btnCloseDialog,
                    btnSendCode, txtCode, txtDlgMessage, txtDlgTitle, txtResendCode);
        }
        // Reachable only through a break. For example, if btn_close_dialog is found but
        // btn_send_code is absent, id equals R.id.btn_send_code and that resource name goes into
        // the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
