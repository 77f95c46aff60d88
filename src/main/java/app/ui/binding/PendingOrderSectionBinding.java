/*
 * Binds the pending orders card from item_home_pending_order_section, exposing an arrow, an order
 * image, a date text, a guideline and the pending orders text. The root card is also exposed as
 * orderCard. inflate passes the detached root to bind, which resolves five children by id, stops
 * at the first missing one and throws with its resource name.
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
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PendingOrderSectionBinding implements ViewBinding {
    /**
     * Same object as orderCard, because bind passes the root for both.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final CardView orderCard;

    @NonNull
    public final ImageView orderImage;

    @NonNull
    public final TextView retireDate;

    /**
     * A Guideline is a view in the tree, so it is found and required like any other child.
     */
    @NonNull
    public final Guideline orderGuideline;

    @NonNull
    public final TextView pendingOrders;

    private PendingOrderSectionBinding(@NonNull CardView rootView, @NonNull ImageView arrowIcon,
            @NonNull CardView orderCard, @NonNull ImageView orderImage, @NonNull TextView retireDate,
            @NonNull Guideline orderGuideline, @NonNull TextView pendingOrders) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.orderCard = orderCard;
        this.orderImage = orderImage;
        this.retireDate = retireDate;
        this.orderGuideline = orderGuideline;
        this.pendingOrders = pendingOrders;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PendingOrderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; with attachToParent true the root is added
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_home_pending_order_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PendingOrderSectionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.btn_arrow;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            // The root itself is the card, and this cast runs after the arrow lookup. A missing
            // btn_arrow is therefore reported even when the root is not a CardView, while any
            // other wrong root type throws ClassCastException here.
            CardView orderCard = (CardView) rootView;

            id = R.id.fullstore_order_image;
            ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
            if (orderImage == null) {
                break missingId;
            }

            id = R.id.lbl_retire_by_full;
            TextView retireDate = ViewBindings.findChildViewById(rootView, id);
            if (retireDate == null) {
                break missingId;
            }

            id = R.id.order_card_guideline;
            Guideline orderGuideline = ViewBindings.findChildViewById(rootView, id);
            if (orderGuideline == null) {
                break missingId;
            }

            id = R.id.txt_pending_orders;
            TextView pendingOrders = ViewBindings.findChildViewById(rootView, id);
            if (pendingOrders == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed.
            return new PendingOrderSectionBinding((CardView) rootView, arrowIcon, orderCard, orderImage,
                    retireDate, orderGuideline, pendingOrders);
        }
        // For example, a missing order_card_guideline leaves id at that value, and the message
        // ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
