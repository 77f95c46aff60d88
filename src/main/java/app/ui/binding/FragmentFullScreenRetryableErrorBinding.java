/*
 * Binds the fragment_full_screen_retryable_error layout to typed fields: an action button, a close
 * image button, an image, a header container and two texts. inflate creates the layout and
 * forwards its root to bind. bind finds the six children by id in a fixed order, casts each to its
 * field type and throws on the first one that is missing. The private constructor only stores what
 * bind found, so every field of a constructed instance is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFullScreenRetryableErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageView ivImage;

    /**
     * Typed ConstraintLayout; the view found under llHeader is cast to that class in bind, so
     * another class fails there.
     */
    @NonNull
    public final ConstraintLayout llHeader;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private FragmentFullScreenRetryableErrorBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Button btnAction, @NonNull final ImageButton ibClose,
            @NonNull final ImageView ivImage, @NonNull final ConstraintLayout llHeader,
            @NonNull final TextView tvMessage, @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ibClose = ibClose;
        this.ivImage = ivImage;
        this.llHeader = llHeader;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no container layout parameters.
     */
    @NonNull
    public static FragmentFullScreenRetryableErrorBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation, because attachToRoot is always
     * false; attaching is done with addView. So attachToParent true needs a non-null parent.
     */
    @NonNull
    public static FragmentFullScreenRetryableErrorBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_full_screen_retryable_error, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first absent id stops bind; later ids are not checked.
     */
    @NonNull
    public static FragmentFullScreenRetryableErrorBinding bind(@NonNull final View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btnAction;
            // The search covers the root's descendants. The result is cast to Button on
            // assignment, so a view of another class under btnAction throws ClassCastException.
            final Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.ibClose;
            final ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.ivImage;
            final ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.llHeader;
            final ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            final TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout's top element must be a ConstraintLayout for this cast to pass.
            return new FragmentFullScreenRetryableErrorBinding((ConstraintLayout) rootView, btnAction,
                    ibClose, ivImage, llHeader, tvMessage, tvTitle);
        }
        // Example: if tvMessage is missing but the four earlier ids are found, id holds
        // R.id.tvMessage when the block is left, and its resource name is what the message shows.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
