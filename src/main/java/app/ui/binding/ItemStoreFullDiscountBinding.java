/*
 * Binds a list item layout, item_store_full_discount, that shows a discount title, its total and a
 * bottom line under a ConstraintLayout root. Only the three-argument inflate exists, so a caller
 * always supplies the parent, usually the list that holds the item, and chooses whether to attach.
 * Inflation flows into bind, which finds the three children by ID and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ItemStoreFullDiscountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View bottomLineDiscount;

    @NonNull
    public final TextView discountTotal;

    @NonNull
    public final TextView discountTotalTitle;

    private ItemStoreFullDiscountBinding(@NonNull ConstraintLayout root,
                                         @NonNull View bottomLineDiscount, @NonNull TextView discountTotal,
                                         @NonNull TextView discountTotalTitle) {
        this.root = root;
        this.bottomLineDiscount = bottomLineDiscount;
        this.discountTotal = discountTotal;
        this.discountTotalTitle = discountTotalTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * attachToParent true needs a non-null parent because addView is called on it directly. With
     * false the parent may be null and is only used for layout params.
     */
    @NonNull
    public static ItemStoreFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the inflater returns the item view itself rather than
        // the parent and bind gets the right root.
        View root = inflater.inflate(R.layout.item_store_full_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreFullDiscountBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search so that a break leaves it naming the missing view, for
        // example discountTotal when that view is absent.
        missingId: {
            id = R.id.bottomLineDiscount;
            View bottomLineDiscount = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineDiscount == null) {
                break missingId;
            }

            id = R.id.discountTotal;
            TextView discountTotal = ViewBindings.findChildViewById(rootView, id);
            if (discountTotal == null) {
                break missingId;
            }

            id = R.id.discountTotalTitle;
            TextView discountTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (discountTotalTitle == null) {
                break missingId;
            }

            // The root view is cast to ConstraintLayout; a layout with another root type throws
            // ClassCastException instead of building the binding.
            return new ItemStoreFullDiscountBinding((ConstraintLayout) rootView, bottomLineDiscount,
                    discountTotal, discountTotalTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
