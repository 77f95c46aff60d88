/*
 * Binds the views of the item_resume_charger_station layout to typed fields. The layout holds two
 * parallel sets of views: a current set (charge type label, station and connector sections,
 * labels, divider) and a matching set whose ids end in "old", plus four skeleton loaders, an
 * expand/collapse button and icons. inflate always goes through bind. bind looks up twenty child
 * views in a fixed order and stops at the first one that is missing. The root is taken by casting
 * rather than by lookup, and it fills two fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

/**
 * Binding para el layout item_resume_charger_station.
 */
public final class ChargerStationItemBinding implements ViewBinding {
    /**
     * Same object as containerLayout, because bind passes the cast root for both.
     */
    private final ConstraintLayout rootLayout;
    
    /**
     * Taken from the view with id amenitie_name.
     */
    @NonNull
    public final TextView amenityName;
    /**
     * The image view with id btn_expand_collapse; the click handling and its effect are set up by
     * callers.
     */
    @NonNull
    public final ImageView btnExpandCollapse;
    @NonNull
    public final TextView chargeTypeLabel;
    /**
     * Counterpart of chargeTypeLabel in the "old" set, taken from id charge_type_labelold.
     */
    @NonNull
    public final TextView chargeTypeLabelOld;
    /**
     * Not a separate child view: bind casts the root to ConstraintLayout and stores it here as
     * well as in rootLayout, so both fields always hold the same instance.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView arrowDownIcon;
    @NonNull
    public final ImageView chargerIcon;
    @NonNull
    public final TextView powerValue;
    /**
     * Holds the current set of station views; chargeStationOldSection below holds the "old" set.
     */
    @NonNull
    public final ConstraintLayout chargeStationSection;
    @NonNull
    public final ConstraintLayout chargeStationOldSection;
    /**
     * LinearLayout containers for the connector type, one for each of the two sets.
     */
    @NonNull
    public final LinearLayout connectorTypeSection;
    @NonNull
    public final LinearLayout connectorTypeOldSection;
    /**
     * Three numbered skeleton loaders taken from ids skeleton_1 to skeleton_3; skeletonPower comes
     * from skeleton_power.
     */
    @NonNull
    public final YPFSkeletonLoader skeleton1;
    @NonNull
    public final YPFSkeletonLoader skeleton2;
    @NonNull
    public final YPFSkeletonLoader skeleton3;
    @NonNull
    public final YPFSkeletonLoader skeletonPower;
    /**
     * Bound from id textView11, so the field name is not the same as the layout id.
     */
    @NonNull
    public final TextView secondaryLabel;
    /**
     * Bound from id textView13; in bind the local variable keeps the layout id as its name and
     * only takes this name in the constructor.
     */
    @NonNull
    public final TextView tertiaryLabel;
    /**
     * Bound from textView1Old; oldSecondaryLabel below comes from textViewOld.
     */
    @NonNull
    public final TextView oldPrimaryLabel;
    @NonNull
    public final TextView oldSecondaryLabel;
    /**
     * Plain View bound from id view; oldDivider comes from id viewOld.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final View oldDivider;

    /**
     * Parameter order must match the argument order in bind exactly. Many parameters share the
     * same type, so swapping two of them would still compile but would wire the wrong views.
     */
    private ChargerStationItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView amenityName,
            @NonNull ImageView btnExpandCollapse,
            @NonNull TextView chargeTypeLabel,
            @NonNull TextView chargeTypeLabelOld,
            @NonNull ConstraintLayout containerLayout,
            @NonNull ImageView arrowDownIcon,
            @NonNull ImageView chargerIcon,
            @NonNull TextView powerValue,
            @NonNull ConstraintLayout chargeStationSection,
            @NonNull ConstraintLayout chargeStationOldSection,
            @NonNull LinearLayout connectorTypeSection,
            @NonNull LinearLayout connectorTypeOldSection,
            @NonNull YPFSkeletonLoader skeleton1,
            @NonNull YPFSkeletonLoader skeleton2,
            @NonNull YPFSkeletonLoader skeleton3,
            @NonNull YPFSkeletonLoader skeletonPower,
            @NonNull TextView secondaryLabel,
            @NonNull TextView tertiaryLabel,
            @NonNull TextView oldPrimaryLabel,
            @NonNull TextView oldSecondaryLabel,
            @NonNull View divider,
            @NonNull View oldDivider
    ) {
        // The root parameter is named rootView here but is stored as rootLayout.
        this.rootLayout = rootView;
        this.amenityName = amenityName;
        this.btnExpandCollapse = btnExpandCollapse;
        this.chargeTypeLabel = chargeTypeLabel;
        this.chargeTypeLabelOld = chargeTypeLabelOld;
        this.containerLayout = containerLayout;
        this.arrowDownIcon = arrowDownIcon;
        this.chargerIcon = chargerIcon;
        this.powerValue = powerValue;
        this.chargeStationSection = chargeStationSection;
        this.chargeStationOldSection = chargeStationOldSection;
        this.connectorTypeSection = connectorTypeSection;
        this.connectorTypeOldSection = connectorTypeOldSection;
        this.skeleton1 = skeleton1;
        this.skeleton2 = skeleton2;
        this.skeleton3 = skeleton3;
        this.skeletonPower = skeletonPower;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.oldPrimaryLabel = oldPrimaryLabel;
        this.oldSecondaryLabel = oldSecondaryLabel;
        this.divider = divider;
        this.oldDivider = oldDivider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates from the referenced layout resource and binds all the views
     *
     * @param layoutInflater The layout inflater to inflate the view
     * @param parent         The parent to inflate our view into
     * @param attachToParent If true, the inflated view is attached to the parent
     */
    @NonNull
    public static ChargerStationItemBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only for layout params, because attachToRoot is false; attaching is
        // done by addView only when attachToParent is true, which then requires a non-null parent.
        View root = layoutInflater.inflate(R.layout.item_resume_charger_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChargerStationItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the throw after the labeled block can name
        // the view that was missing.
        int id;
        // A break from any of the twenty lookups skips the constructor and goes to the throw.
        // Lookups run in field order, so only the first missing id is reported.
        missingId:
        {
            // The resource id is spelled amenitie_name and the field amenityName; the spelling of
            // the id must stay as it is in the layout.
            id = R.id.amenitie_name;
            TextView amenityName = ViewBindings.findChildViewById(rootView, id);
            if (amenityName == null) {
                break missingId;
            }
            id = R.id.btn_expand_collapse;
            ImageView btnExpandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (btnExpandCollapse == null) {
                break missingId;
            }
            id = R.id.charge_type_label;
            TextView chargeTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (chargeTypeLabel == null) {
                break missingId;
            }
            // The id ends in a lowercase old, while other ids in the "old" set use Old or _old;
            // each spelling must match the layout.
            id = R.id.charge_type_labelold;
            TextView chargeTypeLabelOld = ViewBindings.findChildViewById(rootView, id);
            if (chargeTypeLabelOld == null) {
                break missingId;
            }
            // The container is the root itself, so it is cast instead of looked up and cannot be
            // missing. The cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;
            id = R.id.ic_arrow_down;
            ImageView arrowDownIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowDownIcon == null) {
                break missingId;
            }
            id = R.id.ic_charger;
            ImageView chargerIcon = ViewBindings.findChildViewById(rootView, id);
            if (chargerIcon == null) {
                break missingId;
            }
            id = R.id.power_value;
            TextView powerValue = ViewBindings.findChildViewById(rootView, id);
            if (powerValue == null) {
                break missingId;
            }
            id = R.id.section_charge_station;
            ConstraintLayout chargeStationSection = ViewBindings.findChildViewById(rootView, id);
            if (chargeStationSection == null) {
                break missingId;
            }
            id = R.id.section_charge_stationOld;
            ConstraintLayout chargeStationOldSection = ViewBindings.findChildViewById(rootView, id);
            if (chargeStationOldSection == null) {
                break missingId;
            }
            id = R.id.section_connector_type;
            LinearLayout connectorTypeSection = ViewBindings.findChildViewById(rootView, id);
            if (connectorTypeSection == null) {
                break missingId;
            }
            id = R.id.section_connector_type_old;
            LinearLayout connectorTypeOldSection = ViewBindings.findChildViewById(rootView, id);
            if (connectorTypeOldSection == null) {
                break missingId;
            }
            id = R.id.skeleton_1;
            YPFSkeletonLoader skeleton1 = ViewBindings.findChildViewById(rootView, id);
            if (skeleton1 == null) {
                break missingId;
            }
            id = R.id.skeleton_2;
            YPFSkeletonLoader skeleton2 = ViewBindings.findChildViewById(rootView, id);
            if (skeleton2 == null) {
                break missingId;
            }
            id = R.id.skeleton_3;
            YPFSkeletonLoader skeleton3 = ViewBindings.findChildViewById(rootView, id);
            if (skeleton3 == null) {
                break missingId;
            }
            id = R.id.skeleton_power;
            YPFSkeletonLoader skeletonPower = ViewBindings.findChildViewById(rootView, id);
            if (skeletonPower == null) {
                break missingId;
            }
            // Generic layout ids such as textView11 and view are mapped to descriptive field names
            // at this point, so renaming a field does not change the id that is looked up.
            id = R.id.textView11;
            TextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondaryLabel == null) {
                break missingId;
            }
            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }
            id = R.id.textView1Old;
            TextView oldPrimaryLabel = ViewBindings.findChildViewById(rootView, id);
            if (oldPrimaryLabel == null) {
                break missingId;
            }
            id = R.id.textViewOld;
            TextView oldSecondaryLabel = ViewBindings.findChildViewById(rootView, id);
            if (oldSecondaryLabel == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.viewOld;
            View viewOld = ViewBindings.findChildViewById(rootView, id);
            if (viewOld == null) {
                break missingId;
            }

            // containerLayout appears twice on purpose: once as the root and once as the public
            // containerLayout field. textView13 goes into the tertiaryLabel parameter, and view
            // and viewOld go into divider and oldDivider.
            return new ChargerStationItemBinding(
                    containerLayout,
                    amenityName,
                    btnExpandCollapse,
                    chargeTypeLabel,
                    chargeTypeLabelOld,
                    containerLayout,
                    arrowDownIcon,
                    chargerIcon,
                    powerValue,
                    chargeStationSection,
                    chargeStationOldSection,
                    connectorTypeSection,
                    connectorTypeOldSection,
                    skeleton1,
                    skeleton2,
                    skeleton3,
                    skeletonPower,
                    secondaryLabel,
                    textView13,
                    oldPrimaryLabel,
                    oldSecondaryLabel,
                    view,
                    viewOld
            );

        }
        // For example, if every view through skeleton_power exists but textView11 does not, id
        // still holds R.id.textView11, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
