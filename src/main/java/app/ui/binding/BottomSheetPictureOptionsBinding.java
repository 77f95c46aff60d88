/*
 * Holds typed references to the views of the bottom_sheet_picture_options layout, whose root is a
 * LinearLayout holding a divider and three text options. A caller either inflates the layout
 * through one of the inflate methods or hands an already inflated view to bind. Both inflate paths
 * end in bind, which looks up every required child by ID and builds an instance only when all four
 * are found. The fields are final, so a binding keeps pointing at the same views for its whole
 * life, and getRoot returns the LinearLayout that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetPictureOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final View lastDivider;

    @NonNull
    public final TextView txtCamera;

    @NonNull
    public final TextView txtDelete;

    @NonNull
    public final TextView txtGallery;

    private BottomSheetPictureOptionsBinding(@NonNull LinearLayout root,
                                             @NonNull View lastDivider, @NonNull TextView txtCamera,
                                             @NonNull TextView txtDelete, @NonNull TextView txtGallery) {
        this.root = root;
        this.lastDivider = lastDivider;
        this.txtCamera = txtCamera;
        this.txtDelete = txtDelete;
        this.txtGallery = txtGallery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetPictureOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPictureOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching the view, so it returns the inflated
        // layout itself rather than the parent, while the parent still supplies layout params.
        // Attaching by hand afterwards means bind always receives the layout root.
        View root = inflater.inflate(R.layout.bottom_sheet_picture_options, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPictureOptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so when the block is left early id still holds the ID
            // of the first view that was not found.
            id = R.id.lastDivider;
            View lastDivider = ViewBindings.findChildViewById(rootView, id);
            if (lastDivider == null) {
                break missingId;
            }

            id = R.id.txtCamera;
            TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
            if (txtCamera == null) {
                break missingId;
            }

            id = R.id.txtDelete;
            TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
            if (txtDelete == null) {
                break missingId;
            }

            id = R.id.txtGallery;
            TextView txtGallery = ViewBindings.findChildViewById(rootView, id);
            if (txtGallery == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type makes this
            // line throw ClassCastException.
            return new BottomSheetPictureOptionsBinding((LinearLayout) rootView, lastDivider,
                    txtCamera, txtDelete, txtGallery);
        }
        // This line is reached only through a break. getResourceName turns the numeric ID into its
        // full resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
