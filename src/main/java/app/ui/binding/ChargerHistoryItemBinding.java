/*
 * Holds typed references to every named view of a charger history row: date, place, power and time
 * texts, their labels, icons, a guideline, spacer and separator views, and a ViewPager. inflate
 * builds the view tree from the layout and hands it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves fifteen children by id, in the order the fields are declared,
 * and fails on the first one missing. A binding that is returned therefore has every field set,
 * and it keeps no other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alretia.jpm.R;

public final class ChargerHistoryItemBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot. Every other field is found beneath it by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout chargerData;

    @NonNull
    public final TextView dateCharge;

    /**
     * A ConstraintLayout positioning helper that draws nothing. Moving it shifts the views that
     * are constrained to it.
     */
    @NonNull
    public final Guideline guidelineCharger;

    @NonNull
    public final ImageView iconTimeCharger;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imgCharger;

    @NonNull
    public final View initSpace;

    @NonNull
    public final TextView labelPlace;

    @NonNull
    public final TextView labelPowerLoaded;

    @NonNull
    public final TextView labelTimeLoaded;

    @NonNull
    public final TextView placeCharger;

    @NonNull
    public final TextView powerLoaded;

    /**
     * Declared as ViewPager, so bind casts whatever view carries rv_charger_separator to
     * ViewPager. If that id is on another view type, the cast throws ClassCastException rather
     * than the missing-view error.
     */
    @NonNull
    public final ViewPager rvChargerSeparator;

    @NonNull
    public final View separatorCharger;

    @NonNull
    public final TextView timeChargerLoad;

    private ChargerHistoryItemBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout chargerData, @NonNull final TextView dateCharge,
            @NonNull final Guideline guidelineCharger, @NonNull final ImageView iconTimeCharger,
            @NonNull final ImageView imageView8, @NonNull final ImageView imgCharger,
            @NonNull final View initSpace, @NonNull final TextView labelPlace,
            @NonNull final TextView labelPowerLoaded, @NonNull final TextView labelTimeLoaded,
            @NonNull final TextView placeCharger, @NonNull final TextView powerLoaded,
            @NonNull final ViewPager rvChargerSeparator, @NonNull final View separatorCharger,
            @NonNull final TextView timeChargerLoad) {
        this.rootView = rootView;
        this.chargerData = chargerData;
        this.dateCharge = dateCharge;
        this.guidelineCharger = guidelineCharger;
        this.iconTimeCharger = iconTimeCharger;
        this.imageView8 = imageView8;
        this.imgCharger = imgCharger;
        this.initSpace = initSpace;
        this.labelPlace = labelPlace;
        this.labelPowerLoaded = labelPowerLoaded;
        this.labelTimeLoaded = labelTimeLoaded;
        this.placeCharger = placeCharger;
        this.powerLoaded = powerLoaded;
        this.rvChargerSeparator = rvChargerSeparator;
        this.separatorCharger = separatorCharger;
        this.timeChargerLoad = timeChargerLoad;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach. Without a parent, the root's layout parameters from the
     * layout file are not turned into container parameters.
     */
    @NonNull
    public static ChargerHistoryItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChargerHistoryItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passes false, so the inflater uses parent only to build the root's layout parameters.
        // Attaching is done explicitly below, so the same root is returned either way.
        final View root = inflater.inflate(R.layout.item_charger_history, parent, false);
        // A true flag needs a non-null parent, because addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChargerHistoryItemBinding bind(@NonNull final View rootView) {

        // Tracks the id being resolved, and each failed lookup leaves the block with id still set.
        // The error therefore names the first missing view in lookup order: a layout lacking both
        // label_place and power_loaded reports label_place.
        int id;
        missingId: {
            id = R.id.charger_data;
            ConstraintLayout chargerData = ViewBindings.findChildViewById(rootView, id);
            if (chargerData == null) {
                break missingId;
            }

            id = R.id.date_charge;
            TextView dateCharge = ViewBindings.findChildViewById(rootView, id);
            if (dateCharge == null) {
                break missingId;
            }

            id = R.id.guideline_charger;
            Guideline guidelineCharger = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCharger == null) {
                break missingId;
            }

            id = R.id.icon_time_charger;
            ImageView iconTimeCharger = ViewBindings.findChildViewById(rootView, id);
            if (iconTimeCharger == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.img_charger;
            ImageView imgCharger = ViewBindings.findChildViewById(rootView, id);
            if (imgCharger == null) {
                break missingId;
            }

            id = R.id.init_space;
            View initSpace = ViewBindings.findChildViewById(rootView, id);
            if (initSpace == null) {
                break missingId;
            }

            id = R.id.label_place;
            TextView labelPlace = ViewBindings.findChildViewById(rootView, id);
            if (labelPlace == null) {
                break missingId;
            }

            id = R.id.label_power_loaded;
            TextView labelPowerLoaded = ViewBindings.findChildViewById(rootView, id);
            if (labelPowerLoaded == null) {
                break missingId;
            }

            id = R.id.label_time_loaded;
            TextView labelTimeLoaded = ViewBindings.findChildViewById(rootView, id);
            if (labelTimeLoaded == null) {
                break missingId;
            }

            id = R.id.place_charger;
            TextView placeCharger = ViewBindings.findChildViewById(rootView, id);
            if (placeCharger == null) {
                break missingId;
            }

            id = R.id.power_loaded;
            TextView powerLoaded = ViewBindings.findChildViewById(rootView, id);
            if (powerLoaded == null) {
                break missingId;
            }

            id = R.id.rv_charger_separator;
            ViewPager rvChargerSeparator = ViewBindings.findChildViewById(rootView, id);
            if (rvChargerSeparator == null) {
                break missingId;
            }

            id = R.id.separator_charger;
            View separatorCharger = ViewBindings.findChildViewById(rootView, id);
            if (separatorCharger == null) {
                break missingId;
            }

            id = R.id.time_charger_load;
            TextView timeChargerLoad = ViewBindings.findChildViewById(rootView, id);
            if (timeChargerLoad == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all fifteen lookups succeed. A root
            // of a different type throws ClassCastException here.
            return new ChargerHistoryItemBinding((ConstraintLayout) rootView, chargerData,
                    dateCharge, guidelineCharger, iconTimeCharger, imageView8, imgCharger,
                    initSpace, labelPlace, labelPowerLoaded, labelTimeLoaded, placeCharger,
                    powerLoaded, rvChargerSeparator, separatorCharger, timeChargerLoad);
        }
        // Reached only through a break. It turns the numeric id into its resource name for the
        // message and throws NullPointerException, so a missing view shows up as an unchecked
        // failure and not as a null field.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
