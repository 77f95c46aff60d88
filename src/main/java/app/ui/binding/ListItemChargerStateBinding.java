/*
 * Binds the list_item_charger_state list item: a ConstraintLayout root with a guideline, an icon,
 * a skeleton loader placeholder and two text views. A caller inflates the item into a given
 * parent, or calls bind on an existing view, and receives final references to all five children.
 * bind looks up the children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that carries its resource name. No state is kept beyond the view
 * references.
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

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemChargerStateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivChargerIcon;

    @NonNull
    public final YPFSkeletonLoader skeletonImage;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvState;

    private ListItemChargerStateBinding(@NonNull ConstraintLayout root,
                                        @NonNull Guideline guideline, @NonNull ImageView ivChargerIcon,
                                        @NonNull YPFSkeletonLoader skeletonImage,
                                        @NonNull TextView tvDescription, @NonNull TextView tvState) {
        this.root = root;
        this.guideline = guideline;
        this.ivChargerIcon = ivChargerIcon;
        this.skeletonImage = skeletonImage;
        this.tvDescription = tvDescription;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * There is no single-argument inflate, so a parent is always passed in. Passing true with a
     * null parent throws a NullPointerException from addView.
     */
    @NonNull
    public static ListItemChargerStateBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, which keeps the returned value the item
        // root that bind needs.
        View root = inflater.inflate(R.layout.list_item_charger_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChargerStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The guideline field is looked up under the ID guideline2, so the field name and the
            // layout ID differ. A rename in the layout must keep this lookup in step, or bind
            // throws.
            id = R.id.guideline2;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivChargerIcon;
            ImageView ivChargerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivChargerIcon == null) {
                break missingId;
            }

            id = R.id.skeletonImage;
            // The skeleton loader is found like any other child; its type must match the view
            // declared in the layout, because findChildViewById returns it as that type.
            YPFSkeletonLoader skeletonImage = ViewBindings.findChildViewById(rootView, id);
            if (skeletonImage == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // Reached only when all five views were found. The root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new ListItemChargerStateBinding((ConstraintLayout) rootView, guideline,
                    ivChargerIcon, skeletonImage, tvDescription, tvState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
