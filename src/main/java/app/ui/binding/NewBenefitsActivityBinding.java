/*
 * Wraps the benefits activity layout, which exposes only its ConstraintLayout root. bind makes no
 * child lookups and cannot fail on a missing id. The one-argument inflate uses no parent and does
 * not attach, and the caller places getRoot where it is needed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

public final class NewBenefitsActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private NewBenefitsActivityBinding(@NonNull final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewBenefitsActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewBenefitsActivityBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching. When attachToParent is true the root is added afterwards,
        // which needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_new_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewBenefitsActivityBinding bind(@NonNull final View rootView) {
        // Rejects null explicitly and then casts. A root that is not a ConstraintLayout throws
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new NewBenefitsActivityBinding((ConstraintLayout) rootView);
    }
}
