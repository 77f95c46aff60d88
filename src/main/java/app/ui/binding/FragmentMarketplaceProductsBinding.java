/*
 * Binds a ConstraintLayout screen whose only required child is a ComposeView. inflate creates the
 * layout and calls bind, which finds compose_view under the root or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FragmentMarketplaceProductsBinding implements ViewBinding {
    /**
     * The one child this binding exposes. Content shown on this screen is set through this view
     * rather than through further fields.
     */
    public final ComposeView composeView;

    private final ConstraintLayout rootView;

    private FragmentMarketplaceProductsBinding(ConstraintLayout rootView,
            ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMarketplaceProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMarketplaceProductsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true the view is added by hand,
        // so parent must then be non-null.
        View view = inflater.inflate(R.layout.fragment_marketplace_products, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentMarketplaceProductsBinding bind(View view) {
        int id = R.id.compose_view;
        ComposeView composeView = ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentMarketplaceProductsBinding((ConstraintLayout) view, composeView);
        }
        // Reached only when compose_view is absent, and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
