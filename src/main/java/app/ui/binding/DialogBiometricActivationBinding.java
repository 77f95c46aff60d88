/*
 * Binds the views of the dialog_biometric_activation layout to typed public fields, so callers
 * reach the button, guidelines, images, texts and separator without doing their own lookups.
 * inflate builds the tree and passes it to bind. bind looks up each required child by id in a
 * fixed order and constructs the binding only when all eight are found. The fields are final and
 * set once in the private constructor, so a binding refers only to the views of the tree it was
 * built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBiometricActivationBinding implements ViewBinding {

    /**
     * Kept private and reached through getRoot, which returns the same view that was passed to
     * bind.
     */
    private final ConstraintLayout root;

    public final Button btnAction;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final ImageView ivBiometricActivationHeader;

    public final ImageView ivClose;

    public final TextView tvBiometricActivationDescription;

    public final TextView tvBiometricActivationTitle;

    /**
     * Looked up as a plain View with no cast, so a view of any class with the id viewSeparator
     * satisfies bind.
     */
    public final View viewSeparator;

    private DialogBiometricActivationBinding(final ConstraintLayout root, final Button btnAction, final Guideline guidelineEnd, final Guideline guidelineStart, final ImageView ivBiometricActivationHeader, final ImageView ivClose, final TextView tvBiometricActivationDescription, final TextView tvBiometricActivationTitle, final View viewSeparator) {
        this.root = root;
        this.btnAction = btnAction;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivBiometricActivationHeader = ivBiometricActivationHeader;
        this.ivClose = ivClose;
        this.tvBiometricActivationDescription = tvBiometricActivationDescription;
        this.tvBiometricActivationTitle = tvBiometricActivationTitle;
        this.viewSeparator = viewSeparator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogBiometricActivationBinding bind(final View view) {
        // Reassigned before every lookup, so when a lookup returns null it still holds the id that
        // failed. The error code after the labeled block relies on this to name the missing view.
        int id;
        // Every failed lookup leaves this block, either through the break or by falling out of the
        // nested ifs, and goes on to the error below. The only other way out is the return once
        // all eight views are non-null.
        missingId: {
            id = R.id.btnAction;
            final Button btnAction = (Button) ViewBindings.findChildViewById(view, id);
            if (btnAction != null) {
                id = R.id.guideline_end;
                final Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guidelineEnd != null) {
                    id = R.id.guideline_start;
                    final Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guidelineStart != null) {
                        id = R.id.iv_biometric_activation_header;
                        final ImageView ivBiometricActivationHeader = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivBiometricActivationHeader != null) {
                            id = R.id.iv_close;
                            final ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivClose != null) {
                                id = R.id.tv_biometric_activation_description;
                                final TextView tvBiometricActivationDescription = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvBiometricActivationDescription != null) {
                                    id = R.id.tv_biometric_activation_title;
                                    final TextView tvBiometricActivationTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvBiometricActivationTitle != null) {
                                        id = R.id.viewSeparator;
                                        final View viewSeparator = ViewBindings.findChildViewById(view, id);
                                        if (viewSeparator != null) {
                                            // The root is cast to ConstraintLayout only here, so a
                                            // root of another type whose children are all found
                                            // fails with ClassCastException, not with the
                                            // missing-view message.
                                            return new DialogBiometricActivationBinding((ConstraintLayout) view, btnAction, guidelineEnd, guidelineStart, ivBiometricActivationHeader, ivClose, tvBiometricActivationDescription, tvBiometricActivationTitle, viewSeparator);
                                        }
                                    }
                                }
                            }
                        }
                        break missingId;
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name. For
        // example, an absent close icon gives a message ending in "id/iv_close". Only the first
        // missing id in lookup order is reported.
        final String missingId2 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static DialogBiometricActivationBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogBiometricActivationBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        // The parent, when given, is used to resolve the root's layout parameters but not to
        // attach it. Attaching happens only through the addView below.
        final View view = layoutInflater.inflate(R.layout.dialog_biometric_activation, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
