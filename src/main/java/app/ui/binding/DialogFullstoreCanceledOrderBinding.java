/*
 * Builds and holds typed references to the six required child views of the canceled-order dialog
 * layout and to its ConstraintLayout root. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by id in declaration order. It either returns a fully
 * populated instance or throws, naming the first id that was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/** Bindable l&oacute;gico del layout dialog_fullstore_canceled_order. */
public final class DialogFullstoreCanceledOrderBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts rootView to ConstraintLayout without checking its type
     * first.
     */
    @NonNull
    private final ConstraintLayout root;

    private DialogFullstoreCanceledOrderBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeButton, @NonNull Button openDetailButton, @NonNull View divider, @NonNull ImageView canceledOrderIcon, @NonNull TextView canceledMessage, @NonNull TextView canceledTitle) {
        this.root = root;
        this.closeButton = closeButton;
        this.openDetailButton = openDetailButton;
        this.divider = divider;
        this.canceledOrderIcon = canceledOrderIcon;
        this.canceledMessage = canceledMessage;
        this.canceledTitle = canceledTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looked up from R.id.btn_close_dlg as an ImageView, so click handling for closing is set on
     * this image view.
     */
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Button openDetailButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView canceledOrderIcon;
    @NonNull
    public final TextView canceledMessage;
    @NonNull
    public final TextView canceledTitle;

    @NonNull
    public static DialogFullstoreCanceledOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so nothing is attached and the root has no
        // layout parameters taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFullstoreCanceledOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects;
        // attaching happens on the next line when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_fullstore_canceled_order, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static DialogFullstoreCanceledOrderBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up. For example, if only div_view is absent, both button
        // lookups succeed, id becomes R.id.div_view and the exception names it.
        int id;
        // Leaving this block means a required child view was not found; id holds its resource id.
        missingId: {
            id = R.id.btn_close_dlg;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.btn_close_dlg);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.btn_open_detail;
            Button openDetailButton = ViewBindings.findChildViewById(rootView, R.id.btn_open_detail);
            if (openDetailButton == null) {
                break missingId;
            }

            id = R.id.div_view;
            View divider = ViewBindings.findChildViewById(rootView, R.id.div_view);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ic_canceled_order;
            ImageView canceledOrderIcon = ViewBindings.findChildViewById(rootView, R.id.ic_canceled_order);
            if (canceledOrderIcon == null) {
                break missingId;
            }

            id = R.id.txt_full_canceled_msg;
            TextView canceledMessage = ViewBindings.findChildViewById(rootView, R.id.txt_full_canceled_msg);
            if (canceledMessage == null) {
                break missingId;
            }

            id = R.id.txt_full_canceled_title;
            TextView canceledTitle = ViewBindings.findChildViewById(rootView, R.id.txt_full_canceled_title);
            if (canceledTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded, so every constructor argument is
            // non-null.
            return new DialogFullstoreCanceledOrderBinding((ConstraintLayout)rootView, closeButton, openDetailButton, divider, canceledOrderIcon, canceledMessage, canceledTitle);
        }
        // getResourceName gives the full resource name of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
