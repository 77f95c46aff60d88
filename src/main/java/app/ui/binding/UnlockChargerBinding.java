/*
 * Binds the unlock charger screen from fragment_unlock_charger: an action button, a header image,
 * a middle bar view, and title and message texts under a ConstraintLayout root. The no-parent
 * inflate delegates to the three-argument one, which inflates detached, optionally attaches, and
 * calls bind. bind checks five ids in order and returns the binding only when all exist; otherwise
 * it throws with the first missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnlockChargerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final ImageView ivHeader;

    /**
     * Typed only as View, so any view class under middleBar satisfies the lookup.
     */
    @NonNull
    public final View middleBar;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvTitle;

    private UnlockChargerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
            @NonNull ImageView ivHeader, @NonNull View middleBar, @NonNull AppCompatTextView tvMessage,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivHeader = ivHeader;
        this.middleBar = middleBar;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnlockChargerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), with no layout params from a parent and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnlockChargerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout params only; when attachToParent is true the root is added
        // here, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_unlock_charger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnlockChargerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.btnAction;
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.middleBar;
            View middleBar = ViewBindings.findChildViewById(rootView, id);
            if (middleBar == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            // The lookup result is cast to AppCompatTextView on assignment, so a plain TextView
            // under tvMessage throws ClassCastException rather than the missing-view error.
            AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All five children exist at this point, so the root cast to ConstraintLayout is the
            // last thing that can fail.
            return new UnlockChargerBinding((ConstraintLayout) rootView, btnAction, ivHeader, middleBar,
                    tvMessage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
