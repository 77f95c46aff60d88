/*
 * Binds fragment_store_order_product_detail. Its ConstraintLayout root holds guidelines, a bottom
 * area with a button container, an included header, a StoreItemCounterView, a progress bar,
 * product and price texts, an image RecyclerView and further plain views. inflate creates the tree
 * and hands the root to bind, which finds sixteen children in order. The header is found as a
 * plain View and wrapped in its own TitleBarBinding, so its widgets are reached through
 * headerBinding. The root object fills two fields, rootView and contentLayout, and a missing child
 * makes bind throw, naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.StoreItemCounterView;

public final class StoreOrderProductDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline borderEnd;

    @NonNull
    public final Guideline borderStart;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final View divider;

    /**
     * Holds a nested binding rather than a view; TitleBarBinding.bind builds it from the view with
     * id header, so its contents are whatever that class exposes.
     */
    @NonNull
    public final TitleBarBinding headerBinding;

    /**
     * An app widget type, resolved through the same generic lookup as the framework views.
     */
    @NonNull
    public final StoreItemCounterView itemCounter;

    @NonNull
    public final ProgressBar pbDetail;

    @NonNull
    public final TextView productDescription;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPrice;

    /**
     * Refers to the same object as rootView, because bind passes the cast root for both arguments;
     * getRoot() and contentLayout return the same layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final TextView totalPriceLabel;

    @NonNull
    public final View viewBlocker;

    @NonNull
    public final View viewShadow;

    /**
     * Receives every reference already resolved, including the nested header binding, with the
     * root passed in two positions.
     */
    private StoreOrderProductDetailBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull Guideline borderEnd, @NonNull Guideline borderStart,
                                           @NonNull ConstraintLayout bottomContainer,
                                           @NonNull LinearLayout buttonContainer, @NonNull View divider,
                                           @NonNull TitleBarBinding headerBinding,
                                           @NonNull StoreItemCounterView itemCounter,
                                           @NonNull ProgressBar pbDetail,
                                           @NonNull TextView productDescription,
                                           @NonNull TextView productName, @NonNull TextView productPrice,
                                           @NonNull ConstraintLayout contentLayout,
                                           @NonNull RecyclerView rvImages, @NonNull TextView totalPrice,
                                           @NonNull TextView totalPriceLabel, @NonNull View viewBlocker,
                                           @NonNull View viewShadow) {
        this.rootView = rootView;
        this.borderEnd = borderEnd;
        this.borderStart = borderStart;
        this.bottomContainer = bottomContainer;
        this.buttonContainer = buttonContainer;
        this.divider = divider;
        this.headerBinding = headerBinding;
        this.itemCounter = itemCounter;
        this.pbDetail = pbDetail;
        this.productDescription = productDescription;
        this.productName = productName;
        this.productPrice = productPrice;
        this.contentLayout = contentLayout;
        this.rvImages = rvImages;
        this.totalPrice = totalPrice;
        this.totalPriceLabel = totalPriceLabel;
        this.viewBlocker = viewBlocker;
        this.viewShadow = viewShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreOrderProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that a non-null parent only sets the root's layout
     * params. attachToParent true requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static StoreOrderProductDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_store_order_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreOrderProductDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If divider is found but header is not, the block ends with id holding R.id.header, and
        // TitleBarBinding.bind and all later lookups are skipped.
        missingId: {
            id = R.id.borderEnd;
            Guideline borderEnd = ViewBindings.findChildViewById(rootView, id);
            if (borderEnd == null) {
                break missingId;
            }

            id = R.id.borderStart;
            Guideline borderStart = ViewBindings.findChildViewById(rootView, id);
            if (borderStart == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.header;
            // The header is fetched as a plain View so it can be wrapped by TitleBarBinding.bind
            // instead of being stored directly.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // This runs only after the null check, so TitleBarBinding.bind never receives null
            // from here; anything it throws passes straight out of this bind, since nothing
            // catches it.
            TitleBarBinding headerBinding = TitleBarBinding.bind(header);

            id = R.id.itemCounter;
            StoreItemCounterView itemCounter = ViewBindings.findChildViewById(rootView, id);
            if (itemCounter == null) {
                break missingId;
            }

            id = R.id.pbDetail;
            ProgressBar pbDetail = ViewBindings.findChildViewById(rootView, id);
            if (pbDetail == null) {
                break missingId;
            }

            id = R.id.productDescription;
            TextView productDescription = ViewBindings.findChildViewById(rootView, id);
            if (productDescription == null) {
                break missingId;
            }

            id = R.id.productName;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.productPrice;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            // The cast happens midway, right after productPrice is found. A root that is not a
            // ConstraintLayout throws ClassCastException here, before rvImages and the later
            // children are searched.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.rvImages;
            RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
            if (rvImages == null) {
                break missingId;
            }

            id = R.id.totalPrice;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.totalPriceLabel;
            TextView totalPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceLabel == null) {
                break missingId;
            }

            id = R.id.viewBlocker;
            View viewBlocker = ViewBindings.findChildViewById(rootView, id);
            if (viewBlocker == null) {
                break missingId;
            }

            id = R.id.viewShadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order: the cast root comes first and again
            // in the contentLayout slot, between productPrice and rvImages.
            return new StoreOrderProductDetailBinding(constraintLayout, borderEnd, borderStart, bottomContainer, buttonContainer, divider, headerBinding, itemCounter, pbDetail, productDescription, productName, productPrice, constraintLayout, rvImages, totalPrice, totalPriceLabel, viewBlocker, viewShadow);
        }
        // Resolves the id left by the break into its resource name, so the exception names the
        // first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
