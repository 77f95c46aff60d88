/*
 * Wraps an already inflated LinearLayout that contains one text view under tvText. There is no
 * inflate method, so callers must inflate the view and pass its root to bind, which casts the
 * root, finds the text view and stores the root as both root and contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * View binding for a LinearLayout holding a single text view.
 */
public final class SimpleTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * The same object as root, because bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView text;

    private SimpleTextBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView text) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SimpleTextBinding bind(@NonNull View rootView) {
        // The cast runs first, so a root that is not a LinearLayout throws ClassCastException
        // before tvText is looked up.
        LinearLayout layout = (LinearLayout) rootView;

        // If tvText exists but is not a TextView, this assignment throws ClassCastException rather
        // than the missing-view exception.
        TextView text = ViewBindings.findChildViewById(rootView, R.id.tvText);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.tvText)));
        }

        // Passing layout twice makes contentLayout and root one view.
        return new SimpleTextBinding(layout, layout, text);
    }
}
