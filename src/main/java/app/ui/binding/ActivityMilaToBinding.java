/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes only that root, with no
 * child view lookups. Both inflate overloads build the tree from R.layout.activity_america_cup and
 * hand it to bind, which does the one null check and cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;

public final class ActivityMilaToBinding implements ViewBinding {

    private final ConstraintLayout root;

    private ActivityMilaToBinding(final ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityMilaToBinding bind(final View view) {
        // A null view fails here with the message "rootView". A non-null view that is not a
        // ConstraintLayout fails on the cast below with ClassCastException instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityMilaToBinding((ConstraintLayout) view);
    }

    public static ActivityMilaToBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMilaToBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        final View view = layoutInflater.inflate(R.layout.activity_america_cup, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
