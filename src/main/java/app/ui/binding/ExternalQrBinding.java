/*
 * Binds the fragment_external_qr layout, exposing its action button, its shadow view and its
 * included toolbar as a nested ToolbarBinding. inflate builds the layout and bind resolves the
 * three ids in order, throwing a NullPointerException that names the first id found missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExternalQrBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button btnAction;

    public final ToolbarBinding toolbar;

    public final View viewShadow;

    private ExternalQrBinding(ConstraintLayout rootView, Button btnAction,
            ToolbarBinding toolbar, View viewShadow) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.toolbar = toolbar;
        this.viewShadow = viewShadow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExternalQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExternalQrBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_external_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExternalQrBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnAction;
            Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            // The toolbar field is filled from the id include_toolbar; field and id names differ,
            // so search the layout under this id.
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Runs only after the null check above, so ToolbarBinding.bind always receives the
            // found view.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(includeToolbar);

            id = R.id.viewShadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
            // thrown even though every child was found.
            return new ExternalQrBinding((ConstraintLayout) rootView, btnAction, binding_toolbar,
                    viewShadow);
        }
        // id still holds the lookup that broke out of the block, so the message names exactly that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
