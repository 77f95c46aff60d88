/*
 * Binds the three text views of the dialog_dni_validate_generic_error layout, a ConstraintLayout
 * with a title and two buttons, to typed final fields. The inflate overloads create the layout and
 * then delegate to bind, and bind can also be used on a view that was already inflated. bind
 * checks the cancel button, then the retry button, then the title. It throws as soon as one is
 * absent, so a partly bound instance never exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDniValidateGenericErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dlgCancelBtn;

    @NonNull
    public final TextView dlgRetryBtn;

    @NonNull
    public final TextView dlgTitle;

    private DialogDniValidateGenericErrorBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull TextView dlgCancelBtn, @NonNull TextView dlgRetryBtn,
                                                 @NonNull TextView dlgTitle) {
        this.rootView = rootView;
        this.dlgCancelBtn = dlgCancelBtn;
        this.dlgRetryBtn = dlgRetryBtn;
        this.dlgTitle = dlgTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDniValidateGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDniValidateGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, which keeps the returned view the dialog
        // root instead of the parent. Attaching is done separately below, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_dni_validate_generic_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDniValidateGenericErrorBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code with id still
        // naming the view that was not found. For example, if dlg_retry_btn is absent, id holds
        // that ID when the break happens.
        missingId: {
            id = R.id.dlg_cancel_btn;
            TextView dlgCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (dlgCancelBtn == null) {
                break missingId;
            }

            id = R.id.dlg_retry_btn;
            TextView dlgRetryBtn = ViewBindings.findChildViewById(rootView, id);
            if (dlgRetryBtn == null) {
                break missingId;
            }

            id = R.id.dlg_title;
            TextView dlgTitle = ViewBindings.findChildViewById(rootView, id);
            if (dlgTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root must be a ConstraintLayout
            // or the cast throws ClassCastException.
            return new DialogDniValidateGenericErrorBinding((ConstraintLayout) rootView, dlgCancelBtn,
                    dlgRetryBtn, dlgTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
