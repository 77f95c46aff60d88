/*
 * Binds a network error view with an icon, a title, a message and a retry text under a
 * ConstraintLayout root. Only bind exists, so the tree must come from elsewhere. The lookups run
 * icon, message, title, retry. Between the icon and the message, the root itself is cast to
 * ConstraintLayout and kept as rootLayout. A root of another type therefore fails after the icon
 * is found but before the texts are checked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class NetworkErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconNetworkError;

    /**
     * The same object as rootView. It comes from casting the root, not from a lookup by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvNetworkErrorMessage;

    @NonNull
    public final TextView tvNetworkErrorTitle;

    @NonNull
    public final TextView txtRetry;

    private NetworkErrorBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView iconNetworkError, @NonNull final ConstraintLayout rootLayout,
            @NonNull final TextView tvNetworkErrorMessage,
            @NonNull final TextView tvNetworkErrorTitle, @NonNull final TextView txtRetry) {
        this.rootView = rootView;
        this.iconNetworkError = iconNetworkError;
        this.rootLayout = rootLayout;
        this.tvNetworkErrorMessage = tvNetworkErrorMessage;
        this.tvNetworkErrorTitle = tvNetworkErrorTitle;
        this.txtRetry = txtRetry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkErrorBinding bind(@NonNull final View rootView) {

        int id;
        missingId: {
            id = R.id.iconNetworkError;
            ImageView iconNetworkError = ViewBindings.findChildViewById(rootView, id);
            if (iconNetworkError == null) {
                break missingId;
            }

            // This cast runs after the icon lookup, so a missing icon is reported as a missing
            // view even if the root type is also wrong.
            final var rootLayout = (ConstraintLayout) rootView;

            id = R.id.tvNetworkErrorMessage;
            TextView tvNetworkErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvNetworkErrorTitle;
            TextView tvNetworkErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkErrorTitle == null) {
                break missingId;
            }

            id = R.id.txt_retry;
            TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
            if (txtRetry == null) {
                break missingId;
            }

            return new NetworkErrorBinding((ConstraintLayout) rootView, iconNetworkError, rootLayout,
                    tvNetworkErrorMessage, tvNetworkErrorTitle, txtRetry);
        }
        // Reached only through a break. id holds the first id not found, and its resource name is
        // appended to the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
