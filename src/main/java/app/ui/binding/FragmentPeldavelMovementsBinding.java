/*
 * Binds the fragment_peldavel_movements layout. inflate produces the tree, and bind finds a
 * RecyclerView and the toolbar view beneath the root, wraps the toolbar view in a ToolbarBinding,
 * and passes both to the private constructor. A missing id ends the process with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binding for fragment_peldavel_movements. The toolbar is exposed as a nested ToolbarBinding, not
 * as a raw view.
 */
public final class FragmentPeldavelMovementsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds a binding object rather than a View, so callers reach the toolbar's children through
     * it; its root is the view found under R.id.toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private FragmentPeldavelMovementsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPeldavelMovementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPeldavelMovementsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false only gives the root layout params from parent;
        // attaching, when asked for, is done by addView next, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_peldavel_movements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPeldavelMovementsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The recyclerView field is bound from rv_peldavel_feed, so the field name does not
            // follow the id.
            id = R.id.rv_peldavel_feed;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View with no cast, because it is only handed on to
            // ToolbarBinding.bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is built only after the toolbar view was found, so it never
            // receives null.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            return new FragmentPeldavelMovementsBinding((ConstraintLayout) rootView, recyclerView,
                    binding_toolbar);
        }
        // id still holds whichever of the two lookups broke out, so the message names
        // rv_peldavel_feed or toolbar accordingly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
