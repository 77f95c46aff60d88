/*
 * Binds the views of the fragment_base_movement_detail layout to typed fields: a Compose host, a
 * detail list, and three included sub-layouts (error, toolbar, scroll skeleton), each wrapped in
 * its own binding. Both inflate overloads end in bind, and bind can also be called on a root that
 * was inflated elsewhere. bind resolves every view once, in a fixed order, and throws on the first
 * one that is missing. Once an instance exists, reading a view is a plain field read with no
 * further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Instances are created only by bind, so each public field of a returned binding refers to a view
 * that was found.
 */
public final class BaseVelneLorFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached through getRoot rather than as a public field.
     */
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ErrorBinding errorView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final ScrollSkeletonBinding skeletonDetail;

    private BaseVelneLorFragmentBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull ComposeView composeView,
                                           @NonNull ErrorBinding errorLayout,
                                           @NonNull ToolbarBinding includeToolbar,
                                           @NonNull RecyclerView rvDetail,
                                           @NonNull ScrollSkeletonBinding skeletonDetail) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.errorView = errorLayout;
        this.toolbar = includeToolbar;
        this.detailList = rvDetail;
        this.skeletonDetail = skeletonDetail;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BaseVelneLorFragmentBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseVelneLorFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without attaching; attaching happens only in the addView call below. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_base_movement_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding always runs after the optional attach, so the result is the same whether or not
        // the root was added to parent.
        return bind(root);
    }

    @NonNull
    public static BaseVelneLorFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the id it was looking
        // for, so the single throw after the block can name that view.
        missingId:
        {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.error_view;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            // The error view is an included layout, so its own children are resolved by
            // ErrorBinding.bind, which runs only once the include itself has been found.
            ErrorBinding errorLayout = ErrorBinding.bind(errorView);
            id = R.id.includeToolbar;
            View containerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (containerToolbar == null) {
                break missingId;
            }
            // The toolbar include is wrapped the same way, so the toolbar field is a binding and
            // not a raw view.
            ToolbarBinding includeToolbar = ToolbarBinding.bind(containerToolbar);
            id = R.id.rv_detail;
            RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvDetail == null) {
                break missingId;
            }
            id = R.id.skeleton_detail;
            View skeletonView = ViewBindings.findChildViewById(rootView, id);
            if (skeletonView == null) {
                break missingId;
            }
            ScrollSkeletonBinding skeletonDetail = ScrollSkeletonBinding.bind(skeletonView);

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // makes this throw ClassCastException.
            return new BaseVelneLorFragmentBinding(
                    (ConstraintLayout) rootView,
                    composeView,
                    errorLayout,
                    includeToolbar,
                    rvDetail,
                    skeletonDetail);
        }
        // Reached only through a break. For example, if compose_view is found but error_view is
        // not, id still holds R.id.error_view and getResourceName gives a name of the form
        // package:id/error_view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
