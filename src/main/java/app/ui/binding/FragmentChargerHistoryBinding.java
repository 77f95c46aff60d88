/*
 * Binds the fragment_charger_history layout: a message container, a RecyclerView and two included
 * layouts, each wrapped in its own nested binding. inflate loads the layout and passes its root to
 * bind. bind resolves the children in order and throws on the first absent id. For each include it
 * finds the include's root as a plain View and builds the nested binding from it before
 * continuing, so this binding holds both direct views and child bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChargerHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentMsg;

    /**
     * Holds a nested binding rather than a view. The included toolbar's views are reached through
     * it, and its root is the view found under includeToolbar.
     */
    @NonNull
    public final ToolbarBinding includeToolbar;

    @NonNull
    public final RecyclerView rcChargerActivity;

    @NonNull
    public final MessageServiceBinding toastLayer;

    private FragmentChargerHistoryBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout contentMsg,
            @NonNull final ToolbarBinding includeToolbar,
            @NonNull final RecyclerView rcChargerActivity,
            @NonNull final MessageServiceBinding toastLayer) {
        this.rootView = rootView;
        this.contentMsg = contentMsg;
        this.includeToolbar = includeToolbar;
        this.rcChargerActivity = rcChargerActivity;
        this.toastLayer = toastLayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters come only from the layout's own root.
     */
    @NonNull
    public static FragmentChargerHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here; addView then attaches when requested. So attachToParent
     * true requires a non-null parent.
     */
    @NonNull
    public static FragmentChargerHistoryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_charger_history, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentChargerHistoryBinding bind(@NonNull final View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.content_msg;
            final ConstraintLayout contentMsg = ViewBindings.findChildViewById(rootView, id);
            if (contentMsg == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            // Looked up as plain View because its class comes from the included layout. It is
            // handed to ToolbarBinding.bind only after the null check, so that call never receives
            // null.
            final View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Built right away, before rc_charger_activity and toastLayer are checked, so it is
            // also built when a later lookup then fails.
            final ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

            id = R.id.rc_charger_activity;
            final RecyclerView rcChargerActivity = ViewBindings.findChildViewById(rootView, id);
            if (rcChargerActivity == null) {
                break missingId;
            }

            id = R.id.toastLayer;
            final View toastLayer = ViewBindings.findChildViewById(rootView, id);
            if (toastLayer == null) {
                break missingId;
            }
            // Same pattern as the toolbar: the include root found under toastLayer becomes a
            // nested MessageServiceBinding.
            final MessageServiceBinding binding_toastLayer = MessageServiceBinding.bind(toastLayer);

            return new FragmentChargerHistoryBinding((ConstraintLayout) rootView, contentMsg,
                    binding_includeToolbar, rcChargerActivity, binding_toastLayer);
        }
        // Example: if rc_charger_activity is missing, id holds R.id.rc_charger_activity when the
        // block is left, and that name ends the message even though the toolbar binding was
        // already created.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
