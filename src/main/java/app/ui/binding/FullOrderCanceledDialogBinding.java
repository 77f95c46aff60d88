/*
 * Binds the views of the dialog_full_order_canceled layout to typed fields: a close image, a text
 * view used as a detail button, a background image, title and message texts, and a background
 * view. Both inflate overloads end in bind. bind resolves all six views in a fixed order and
 * throws on the first one missing. Click handling and text content are left to the code that holds
 * the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Only bind creates instances, so none of the public fields is null in a returned binding.
 */
public final class FullOrderCanceledDialogBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    
    @NonNull
    public final ImageView closeButton;
    /**
     * Declared as a TextView even though its id is btn_open_detail, so callers treat it as text
     * that can be clicked, not as a Button.
     */
    @NonNull
    public final TextView openDetailButton;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;
    /**
     * Taken from id red_bg; it is typed only as View because nothing more specific is needed from
     * it.
     */
    @NonNull
    public final View redBackground;

    private FullOrderCanceledDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton,
            @NonNull TextView openDetailButton,
            @NonNull ImageView backgroundImage,
            @NonNull TextView message,
            @NonNull TextView title,
            @NonNull View redBackground) {
        this.rootLayout = rootView;
        this.closeButton = closeButton;
        this.openDetailButton = openDetailButton;
        this.backgroundImage = backgroundImage;
        this.message = message;
        this.title = title;
        this.redBackground = redBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FullOrderCanceledDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets default layout params and stays detached, which suits content
        // that will be placed in a dialog window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullOrderCanceledDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that attaching happens only through the addView below, and only
        // when requested. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_full_order_canceled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullOrderCanceledDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in constructor field order; a break leaves id on the failed lookup, so the
        // message names only the first missing view.
        missingId: {
            id = R.id.btn_close_dialog;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.btn_open_detail;
            TextView openDetailButton = ViewBindings.findChildViewById(rootView, id);
            if (openDetailButton == null) {
                break missingId;
            }

            id = R.id.dialog_bg_img;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.dlg_message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.dlg_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.red_bg;
            View redBackground = ViewBindings.findChildViewById(rootView, id);
            if (redBackground == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast. The arguments must follow the
            // constructor's parameter order, since both the ImageView and the TextView types
            // appear twice.
            return new FullOrderCanceledDialogBinding((ConstraintLayout) rootView, closeButton, openDetailButton,
                    backgroundImage, message, title, redBackground);
        }
        // For example, if dlg_title is absent, id still holds R.id.dlg_title, and getResourceName
        // turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
