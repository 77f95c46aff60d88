/*
 * Gives typed access to a benefit item laid out in item_full_benefit: a ConstraintLayout root and
 * six child views held in final fields. inflate creates the tree and delegates to bind, which
 * fetches each child by id in a fixed order and stops with a NullPointerException naming the first
 * one missing. Only after all six lookups succeed does bind cast the root and call the private
 * constructor, so every public field of a returned binding is non-null. Two of the children,
 * blurredView and lineView, are held as plain View, so any view class under those ids is accepted.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * View binding for item_full_benefit.xml
 */
public final class FullBenefitBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout because bind casts rootView to that class; getRoot hands it out.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Declared as plain View, so the lookup accepts whatever view class carries blurred_view; it
     * fails only when the id is absent.
     */
    @NonNull
    public final View blurredView;

    /**
     * A nested ConstraintLayout under card_benefit_view, separate from the root.
     */
    @NonNull
    public final ConstraintLayout cardBenefitView;

    @NonNull
    public final ImageView checkIcon;

    /**
     * Also plain View, so only presence under line_view is checked, not its class.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView discountSubtitleText;

    @NonNull
    public final TextView discountTitleText;

    private FullBenefitBinding(
            @NonNull ConstraintLayout root,
            @NonNull View blurredView,
            @NonNull ConstraintLayout cardBenefitView,
            @NonNull ImageView checkIcon,
            @NonNull View lineView,
            @NonNull TextView discountSubtitleText,
            @NonNull TextView discountTitleText) {
        this.root = root;
        this.blurredView = blurredView;
        this.cardBenefitView = cardBenefitView;
        this.checkIcon = checkIcon;
        this.lineView = lineView;
        this.discountSubtitleText = discountSubtitleText;
        this.discountTitleText = discountTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FullBenefitBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false so the inflater only borrows parent for layout parameters; adding
        // to parent is left to the attachToParent check.
        View view = inflater.inflate(R.layout.item_full_benefit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FullBenefitBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup that failed and is used only to build the exception message.
        int id;
        // The check order sets which view the error names when several are missing; blurred_view
        // is reported ahead of all others.
        View blurredView = ViewBindings.findChildViewById(rootView, R.id.blurred_view);
        if (blurredView == null) { id = R.id.blurred_view; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        ConstraintLayout cardBenefitView = ViewBindings.findChildViewById(rootView, R.id.card_benefit_view);
        if (cardBenefitView == null) { id = R.id.card_benefit_view; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // A view under ic_check that is not an ImageView fails at this assignment with
        // ClassCastException instead of the missing-view exception.
        ImageView checkIcon = ViewBindings.findChildViewById(rootView, R.id.ic_check);
        if (checkIcon == null) { id = R.id.ic_check; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        View lineView = ViewBindings.findChildViewById(rootView, R.id.line_view);
        if (lineView == null) { id = R.id.line_view; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        TextView discountSubtitleText = ViewBindings.findChildViewById(rootView, R.id.txt_discount_subtitle);
        if (discountSubtitleText == null) { id = R.id.txt_discount_subtitle; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        TextView discountTitleText = ViewBindings.findChildViewById(rootView, R.id.txt_discount_title);
        // Passing this last check means all six children exist.
        if (discountTitleText == null) { id = R.id.txt_discount_title; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // The root cast comes last, so a wrong root class is reported only after the children were
        // all found.
        return new FullBenefitBinding(
                (ConstraintLayout) rootView,
                blurredView,
                cardBenefitView,
                checkIcon,
                lineView,
                discountSubtitleText,
                discountTitleText
        );
    }
}
