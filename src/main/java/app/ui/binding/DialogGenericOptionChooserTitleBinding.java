/*
 * Wraps the dialog_generic_option_chooser_title layout, whose root is itself a TextView, so
 * getRoot returns that TextView and no child lookups happen. Only the three-argument inflate
 * exists here, so callers must supply a parent, which may be null, and an attach flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;

public final class DialogGenericOptionChooserTitleBinding implements ViewBinding {

    private final TextView root;

    private DialogGenericOptionChooserTitleBinding(final TextView root) {
        this.root = root;
    }

    @Override
    public TextView getRoot() {
        return root;
    }

    public static DialogGenericOptionChooserTitleBinding bind(final View view) {
        // A null view throws NullPointerException with "rootView". A root that is not a TextView
        // throws ClassCastException on the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new DialogGenericOptionChooserTitleBinding((TextView) view);
    }

    public static DialogGenericOptionChooserTitleBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        final View view = layoutInflater.inflate(R.layout.dialog_generic_option_chooser_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
