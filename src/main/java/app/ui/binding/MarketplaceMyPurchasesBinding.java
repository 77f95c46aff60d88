/*
 * Binds the fragment_marketplace_my_purchases layout, whose only required child is a ComposeView.
 * inflate builds the layout and hands its root to bind. bind throws a NullPointerException naming
 * compose_view if that id is absent under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketplaceMyPurchasesBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ComposeView composeView;

    private MarketplaceMyPurchasesBinding(ConstraintLayout rootView,
            ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MarketplaceMyPurchasesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MarketplaceMyPurchasesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_marketplace_my_purchases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, the labeled block only separates the success path from the shared
     * error exit below it.
     */
    public static MarketplaceMyPurchasesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException for any other root
            // class.
            return new MarketplaceMyPurchasesBinding((ConstraintLayout) rootView, composeView);
        }
        // Reached only when compose_view was not found, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
