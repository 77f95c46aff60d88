/*
 * Binds the activity_qr_reader_manager layout, whose only bound child is an included toolbar,
 * wrapped in its own ToolbarBinding. Both inflate overloads reach bind. bind does one lookup, so
 * it checks and throws inline instead of using a labeled block.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class QrReaderManagerBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * The toolbar is stored as its binding, so callers reach its children through that binding's
     * fields.
     */
    private QrReaderManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar) {
        this.rootLayout = rootView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static QrReaderManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrReaderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; attaching is done by addView and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_qr_reader_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrReaderManagerBinding bind(@NonNull View rootView) {
        int id = R.id.includeToolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        // The only required view; when it is absent, the exception message carries the full
        // resource name of includeToolbar.
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Children inside the include are resolved by ToolbarBinding.bind, which runs only after
        // the include itself has been found.
        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

        return new QrReaderManagerBinding((ConstraintLayout) rootView, toolbarBinding);
    }
}
