/*
 * Holds typed references to the views of the item_fueling_add_pymt_mtd layout, a card whose root
 * is also exposed as the cardView field. inflate builds the view tree and hands it to bind. bind
 * finds the container, plus icon and description under the root and passes them to the private
 * constructor. A missing child stops construction with an exception that names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddPaymentMethodBinding implements ViewBinding {
    /**
     * Same object as cardView, because bind uses the root for both; getRoot returns this one.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout addContainer;

    @NonNull
    public final ImageView plusIcon;

    @NonNull
    public final AppCompatTextView description;

    private AddPaymentMethodBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull ConstraintLayout addContainer, @NonNull ImageView plusIcon,
            @NonNull AppCompatTextView description) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.addContainer = addContainer;
        this.plusIcon = plusIcon;
        this.description = description;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params, and attaching is
        // done separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_fueling_add_pymt_mtd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddPaymentMethodBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The root itself is used as the card, so a root that is not a CardView fails here
            // with a ClassCastException before any child is checked.
            CardView cardView = (CardView) rootView;

            id = R.id.cardViewAddCont;
            ConstraintLayout addContainer = ViewBindings.findChildViewById(rootView, id);
            if (addContainer == null) {
                break missingId;
            }

            id = R.id.imgPlus;
            ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
            if (plusIcon == null) {
                break missingId;
            }

            id = R.id.txtAddPaymentMethodDesc;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            return new AddPaymentMethodBinding((CardView) rootView, cardView, addContainer, plusIcon,
                    description);
        }
        // id still holds the last id tried; for example, if imgPlus was not found, the message
        // ends with the full resource name of imgPlus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
