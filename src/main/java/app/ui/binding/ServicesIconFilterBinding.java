/*
 * Gives typed access to a service filter icon item laid out in item_services_icon_filter. inflate
 * creates the tree and passes it to bind, which requires a single ImageView child and then casts
 * the root. The root serves as both the private root and the public contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * View binding for item_services_icon_filter.xml
 */
public final class ServicesIconFilterBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Found under imgServiIcon; it is the only child bind looks up.
     */
    @NonNull
    public final ImageView serviceIcon;

    /** The root view. */
    @NonNull
    public final ConstraintLayout contentLayout;

    private ServicesIconFilterBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView serviceIcon,
            @NonNull ConstraintLayout contentLayout) {
        this.root = root;
        this.serviceIcon = serviceIcon;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ServicesIconFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so parent is used only for layout parameters; the view is added to
        // parent just when attachToParent is true.
        View view = inflater.inflate(R.layout.item_services_icon_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ServicesIconFilterBinding bind(@NonNull View rootView) {
        // The message is built with concat rather than String.format but reads the same as in the
        // sibling bindings.
        ImageView serviceIcon = ViewBindings.findChildViewById(rootView, R.id.imgServiIcon);
        if (serviceIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.imgServiIcon)));
        }
        // The cast comes after the icon check, so a missing icon is reported before a wrong root
        // class.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // layout goes in twice, making contentLayout and root the same view.
        return new ServicesIconFilterBinding(layout, serviceIcon, layout);
    }
}
