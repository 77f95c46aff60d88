/*
 * Binds the item_order_item layout: the ConstraintLayout root, stored both as rootView and as
 * itemLayout, plus two AppCompatTextView children and a plain View under v_gradient. Either
 * inflate overload creates the tree and passes it to bind. bind builds the instance only when all
 * three ids resolve, and throws a NullPointerException naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemOrderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final AppCompatTextView orderItemName;

    @NonNull
    public final AppCompatTextView orderItemPrice;

    /**
     * Plain View with no cast in bind, so any view class under v_gradient is accepted.
     */
    @NonNull
    public final View vGradient;

    private ItemOrderItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemLayout,
            @NonNull AppCompatTextView orderItemName,
            @NonNull AppCompatTextView orderItemPrice,
            @NonNull View vGradient) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.orderItemName = orderItemName;
        this.orderItemPrice = orderItemPrice;
        this.vGradient = vGradient;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here; the optional attach below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This root cast cannot fail by id, so it comes before any id is set; a root of
            // another class throws ClassCastException here.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            id = R.id.order_item_name;
            AppCompatTextView orderItemName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (orderItemName == null) {
                break missingId;
            }

            id = R.id.order_item_price;
            AppCompatTextView orderItemPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (orderItemPrice == null) {
                break missingId;
            }

            id = R.id.v_gradient;
            View vGradient = ViewBindings.findChildViewById(rootView, id);
            if (vGradient == null) {
                break missingId;
            }

            return new ItemOrderItemBinding((ConstraintLayout) rootView, itemLayout, orderItemName,
                    orderItemPrice, vGradient);
        }
        // id holds order_item_name, order_item_price or v_gradient, whichever lookup broke out
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
