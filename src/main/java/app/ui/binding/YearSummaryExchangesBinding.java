/*
 * Gives typed access to a year-summary exchanges section laid out in item_yearsummary_exchanges.
 * It holds the ConstraintLayout root, three Group views, an image, three skeleton loaders and five
 * text views in final fields. inflate creates the tree and passes it to bind, which checks each
 * child by id in a fixed order and throws a NullPointerException naming the first one missing.
 * Only after every lookup succeeds does bind cast the root and call the private constructor, so
 * each field of a returned binding is non-null. The Group fields let callers toggle whole sets of
 * views through one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

/**
 * View binding for item_yearsummary_exchanges.xml
 */
public final class YearSummaryExchangesBinding implements ViewBinding {

    /**
     * Private and typed as ConstraintLayout, matching the cast in bind; reached through getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * A Group under exchanges_data_group; setting its visibility applies to every view it
     * references.
     */
    @NonNull
    public final Group exchangesDataGroup;

    /**
     * A second Group, under exchanges_incentives_group, kept apart from the data group so the two
     * can be shown or hidden independently.
     */
    @NonNull
    public final Group exchangesIncentivesGroup;

    /**
     * An ImageView under img_ys_exchanges; a view of another class there fails at the assignment
     * in bind.
     */
    @NonNull
    public final ImageView exchangesImage;

    /**
     * Typed as YPFSkeletonLoader, so the view under skeleton_1 must be that class or a subclass;
     * skeleton_2 and skeleton_3 follow the same rule.
     */
    @NonNull
    public final YPFSkeletonLoader skeletonLoader1;

    @NonNull
    public final YPFSkeletonLoader skeletonLoader2;

    @NonNull
    public final YPFSkeletonLoader skeletonLoader3;

    /** Group containing the three skeleton loaders */
    @NonNull
    public final Group skeletonsGroup;

    /**
     * Three numbered texts under txt_ys_exchanges_1 to txt_ys_exchanges_3, looked up in that
     * order.
     */
    @NonNull
    public final TextView exchangesText1;

    @NonNull
    public final TextView exchangesText2;

    @NonNull
    public final TextView exchangesText3;

    /**
     * Two incentive texts under txt_ys_exchanges_incentive_1 and _2, checked last in bind.
     */
    @NonNull
    public final TextView exchangesIncentiveText1;

    @NonNull
    public final TextView exchangesIncentiveText2;

    /**
     * Private and positional: bind must pass arguments in exactly this order, and the neighbouring
     * TextView and YPFSkeletonLoader parameters would still compile if swapped.
     */
    private YearSummaryExchangesBinding(@NonNull ConstraintLayout root,
                                        @NonNull Group exchangesDataGroup,
                                        @NonNull Group exchangesIncentivesGroup,
                                        @NonNull ImageView exchangesImage,
                                        @NonNull YPFSkeletonLoader skeletonLoader1,
                                        @NonNull YPFSkeletonLoader skeletonLoader2,
                                        @NonNull YPFSkeletonLoader skeletonLoader3,
                                        @NonNull Group skeletonsGroup,
                                        @NonNull TextView exchangesText1,
                                        @NonNull TextView exchangesText2,
                                        @NonNull TextView exchangesText3,
                                        @NonNull TextView exchangesIncentiveText1,
                                        @NonNull TextView exchangesIncentiveText2) {
        this.root = root;
        this.exchangesDataGroup = exchangesDataGroup;
        this.exchangesIncentivesGroup = exchangesIncentivesGroup;
        this.exchangesImage = exchangesImage;
        this.skeletonLoader1 = skeletonLoader1;
        this.skeletonLoader2 = skeletonLoader2;
        this.skeletonLoader3 = skeletonLoader3;
        this.skeletonsGroup = skeletonsGroup;
        this.exchangesText1 = exchangesText1;
        this.exchangesText2 = exchangesText2;
        this.exchangesText3 = exchangesText3;
        this.exchangesIncentiveText1 = exchangesIncentiveText1;
        this.exchangesIncentiveText2 = exchangesIncentiveText2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static YearSummaryExchangesBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false so parent is used only for layout parameters; adding the view is
        // left to the attachToParent check, so it is never added twice.
        View view = inflater.inflate(R.layout.item_yearsummary_exchanges, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static YearSummaryExchangesBinding bind(@NonNull View rootView) {
        // Records the id that failed, used only in the exception message.
        int id;
        // The groups are checked first, so a layout missing both exchanges_data_group and a text
        // view reports the group.
        Group exchangesDataGroup = ViewBindings.findChildViewById(rootView, R.id.exchanges_data_group);
        if (exchangesDataGroup == null) {
            id = R.id.exchanges_data_group;
            // The message uses string concatenation but matches the text the sibling bindings
            // build with String.format.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        Group exchangesIncentivesGroup = ViewBindings.findChildViewById(rootView, R.id.exchanges_incentives_group);
        if (exchangesIncentivesGroup == null) {
            id = R.id.exchanges_incentives_group;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // If img_ys_exchanges is missing, the message ends with the resource name in
        // package:type/entry form, ending in id/img_ys_exchanges.
        ImageView exchangesImage = ViewBindings.findChildViewById(rootView, R.id.img_ys_exchanges);
        if (exchangesImage == null) {
            id = R.id.img_ys_exchanges;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Each loader is checked on its own, so a layout with skeleton_1 and skeleton_3 but no
        // skeleton_2 fails here on skeleton_2.
        YPFSkeletonLoader skeletonLoader1 = ViewBindings.findChildViewById(rootView, R.id.skeleton_1);
        if (skeletonLoader1 == null) {
            id = R.id.skeleton_1;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        YPFSkeletonLoader skeletonLoader2 = ViewBindings.findChildViewById(rootView, R.id.skeleton_2);
        if (skeletonLoader2 == null) {
            id = R.id.skeleton_2;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        YPFSkeletonLoader skeletonLoader3 = ViewBindings.findChildViewById(rootView, R.id.skeleton_3);
        if (skeletonLoader3 == null) {
            id = R.id.skeleton_3;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The skeletons group is looked up after the three loaders, so a missing loader is
        // reported ahead of a missing group.
        Group skeletonsGroup = ViewBindings.findChildViewById(rootView, R.id.skeletons_group);
        if (skeletonsGroup == null) {
            id = R.id.skeletons_group;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // A view under this id that is not a TextView throws ClassCastException at the assignment
        // rather than the missing-view exception.
        TextView exchangesText1 = ViewBindings.findChildViewById(rootView, R.id.txt_ys_exchanges_1);
        if (exchangesText1 == null) {
            id = R.id.txt_ys_exchanges_1;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        TextView exchangesText2 = ViewBindings.findChildViewById(rootView, R.id.txt_ys_exchanges_2);
        if (exchangesText2 == null) {
            id = R.id.txt_ys_exchanges_2;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        TextView exchangesText3 = ViewBindings.findChildViewById(rootView, R.id.txt_ys_exchanges_3);
        if (exchangesText3 == null) {
            id = R.id.txt_ys_exchanges_3;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        TextView exchangesIncentiveText1 = ViewBindings.findChildViewById(rootView, R.id.txt_ys_exchanges_incentive_1);
        if (exchangesIncentiveText1 == null) {
            id = R.id.txt_ys_exchanges_incentive_1;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Passing this last check means every child exists.
        TextView exchangesIncentiveText2 = ViewBindings.findChildViewById(rootView, R.id.txt_ys_exchanges_incentive_2);
        if (exchangesIncentiveText2 == null) {
            id = R.id.txt_ys_exchanges_incentive_2;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root cast comes after all child checks, so a root of another class fails with
        // ClassCastException only when every child was found.
        return new YearSummaryExchangesBinding(
                (ConstraintLayout) rootView,
                exchangesDataGroup,
                exchangesIncentivesGroup,
                exchangesImage,
                skeletonLoader1,
                skeletonLoader2,
                skeletonLoader3,
                skeletonsGroup,
                exchangesText1,
                exchangesText2,
                exchangesText3,
                exchangesIncentiveText1,
                exchangesIncentiveText2
        );
    }
}
