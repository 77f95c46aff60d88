/*
 * Gives typed access to the item_charger_type layout: a card, a LinearLayout section, two icons
 * and two text views under a ConstraintLayout root. Either inflate overload builds the tree and
 * calls bind. bind resolves the six children in the order the fields are declared and throws,
 * naming the first one missing, so a constructed instance has no null field. getRoot returns the
 * root layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemChargerTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardViewCharger;

    /**
     * Bound from the id enerySection; the field keeps that id's spelling as it stands.
     */
    @NonNull
    public final LinearLayout enerySection;

    @NonNull
    public final ImageView ivChargerTypeIcon;

    @NonNull
    public final ImageView ivEnergyIcon;

    @NonNull
    public final TextView tvChargerStatus;

    @NonNull
    public final TextView tvTitleChargerType;

    /**
     * Only bind calls this, after all six lookups have returned non-null views.
     */
    private ItemChargerTypeBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull CardView cardViewCharger, @NonNull LinearLayout enerySection,
                                   @NonNull ImageView ivChargerTypeIcon, @NonNull ImageView ivEnergyIcon,
                                   @NonNull TextView tvChargerStatus, @NonNull TextView tvTitleChargerType) {
        this.rootView = rootView;
        this.cardViewCharger = cardViewCharger;
        this.enerySection = enerySection;
        this.ivChargerTypeIcon = ivChargerTypeIcon;
        this.ivEnergyIcon = ivEnergyIcon;
        this.tvChargerStatus = tvChargerStatus;
        this.tvTitleChargerType = tvTitleChargerType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChargerTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only supplies the root's layout params, because the layout is inflated
     * with attachToRoot false. attachToParent true requires a non-null parent, since addView is
     * called on it.
     */
    @NonNull
    public static ItemChargerTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_charger_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChargerTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If cardViewCharger is found but enerySection is not, the block ends with id holding
        // R.id.enerySection, and the four later lookups are skipped.
        missingId: {
            id = R.id.cardViewCharger;
            CardView cardViewCharger = ViewBindings.findChildViewById(rootView, id);
            if (cardViewCharger == null) {
                break missingId;
            }

            id = R.id.enerySection;
            LinearLayout enerySection = ViewBindings.findChildViewById(rootView, id);
            if (enerySection == null) {
                break missingId;
            }

            id = R.id.ivChargerTypeIcon;
            ImageView ivChargerTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivChargerTypeIcon == null) {
                break missingId;
            }

            id = R.id.ivEnergyIcon;
            ImageView ivEnergyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEnergyIcon == null) {
                break missingId;
            }

            id = R.id.tvChargerStatus;
            TextView tvChargerStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvChargerStatus == null) {
                break missingId;
            }

            id = R.id.tvTitleChargerType;
            TextView tvTitleChargerType = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleChargerType == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind throws ClassCastException for a root
            // of another type.
            return new ItemChargerTypeBinding((ConstraintLayout) rootView, cardViewCharger, enerySection,
                    ivChargerTypeIcon, ivEnergyIcon, tvChargerStatus, tvTitleChargerType);
        }
        // The message carries the resource name of the first missing id, not the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
