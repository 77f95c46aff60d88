/*
 * Builds and holds references to the two image placeholders of a skeleton category layout whose
 * root is a YPFSkeletonLoader. inflate inflates the layout and passes its root to bind, which
 * finds both children by id and throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

/** Bindable l&oacute;gico del layout skeleton_full_category. */
public final class SkeletonFullCategoryBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts rootView to YPFSkeletonLoader, so a layout with another root
     * type throws ClassCastException.
     */
    @NonNull
    private final YPFSkeletonLoader root;

    private SkeletonFullCategoryBinding(@NonNull YPFSkeletonLoader root, @NonNull ImageView skeletonCircle, @NonNull ImageView skeletonText) {
        this.root = root;
        this.skeletonCircle = skeletonCircle;
        this.skeletonText = skeletonText;
    }

    @Override
    @NonNull
    public YPFSkeletonLoader getRoot() {
        return root;
    }

    @NonNull
    public final ImageView skeletonCircle;
    @NonNull
    public final ImageView skeletonText;

    /**
     * The only inflate overload. With attachToParent true the parent must be non-null, and
     * attaching is done by hand so that bind gets the layout root.
     */
    @NonNull
    public static SkeletonFullCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_full_category, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static SkeletonFullCategoryBinding bind(@NonNull View rootView) {
        // If skeleton_circle is found but skeleton_text is not, id is R.id.skeleton_text when the
        // exception is built.
        int id;
        // Leaving this block means a required child view was not found; id holds its resource id.
        missingId: {
            id = R.id.skeleton_circle;
            ImageView skeletonCircle = ViewBindings.findChildViewById(rootView, R.id.skeleton_circle);
            if (skeletonCircle == null) {
                break missingId;
            }

            id = R.id.skeleton_text;
            ImageView skeletonText = ViewBindings.findChildViewById(rootView, R.id.skeleton_text);
            if (skeletonText == null) {
                break missingId;
            }

            return new SkeletonFullCategoryBinding((YPFSkeletonLoader)rootView, skeletonCircle, skeletonText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
