/*
 * Holds typed references to the views of the fragment_jdc_notifications layout, including a nested
 * binding for an included toast layout. Either inflate overload inflates that layout and passes
 * the root to bind. bind checks ten required views in a fixed order, and for ly_generic_toast it
 * hands the found view to GenericToastBinding2.bind before moving on. The constructor receives
 * that nested binding rather than the raw view, so callers reach the toast's views through
 * lyGenericToast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class NotificationsBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout errorView;

    public final ImageView ivError;

    /**
     * A binding object, not a View; it wraps the view found under ly_generic_toast.
     */
    public final GenericToastBinding2 lyGenericToast;

    public final AppCompatTextView paginationErrorBtn;

    public final ConstraintLayout paginationErrorView;

    public final RecyclerView rvJdsNotifications;

    public final TextView txtErrorSubtitle;

    public final TextView txtErrorTitle;

    public final TextView txtPaginationErrorSubtitle;

    public final TextView txtPaginationErrorTitle;

    /**
     * Called only from bind with every argument non-null, so each field is set once and never
     * holds null.
     */
    private NotificationsBinding2(ConstraintLayout rootView, ConstraintLayout errorView,
            ImageView ivError, GenericToastBinding2 lyGenericToast,
            AppCompatTextView paginationErrorBtn, ConstraintLayout paginationErrorView,
            RecyclerView rvJdsNotifications, TextView txtErrorSubtitle, TextView txtErrorTitle,
            TextView txtPaginationErrorSubtitle, TextView txtPaginationErrorTitle) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.ivError = ivError;
        this.lyGenericToast = lyGenericToast;
        this.paginationErrorBtn = paginationErrorBtn;
        this.paginationErrorView = paginationErrorView;
        this.rvJdsNotifications = rvJdsNotifications;
        this.txtErrorSubtitle = txtErrorSubtitle;
        this.txtErrorTitle = txtErrorTitle;
        this.txtPaginationErrorSubtitle = txtPaginationErrorSubtitle;
        this.txtPaginationErrorTitle = txtPaginationErrorTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment off so that bind always gets the layout root, then attaches by
     * hand; attachToParent true needs a non-null parent.
     */
    @NonNull
    public static NotificationsBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_jdc_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsBinding2 bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.error_view;
            ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.ly_generic_toast;
            // Looked up as a plain View because it is only used as the root handed to the nested
            // binding.
            View lyGenericToast = ViewBindings.findChildViewById(rootView, id);
            if (lyGenericToast == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception thrown by the nested bind
            // propagates straight out of this bind and the views after it are never checked.
            GenericToastBinding2 binding_lyGenericToast = GenericToastBinding2.bind(lyGenericToast);

            // Checked after the nested bind, so a missing pagination_error_btn is reported only
            // once the toast binding has succeeded.
            id = R.id.pagination_error_btn;
            AppCompatTextView paginationErrorBtn = ViewBindings.findChildViewById(rootView, id);
            if (paginationErrorBtn == null) {
                break missingId;
            }

            id = R.id.pagination_error_view;
            ConstraintLayout paginationErrorView = ViewBindings.findChildViewById(rootView, id);
            if (paginationErrorView == null) {
                break missingId;
            }

            id = R.id.rvJdsNotifications;
            RecyclerView rvJdsNotifications = ViewBindings.findChildViewById(rootView, id);
            if (rvJdsNotifications == null) {
                break missingId;
            }

            id = R.id.txt_error_subtitle;
            TextView txtErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorSubtitle == null) {
                break missingId;
            }

            id = R.id.txt_error_title;
            TextView txtErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorTitle == null) {
                break missingId;
            }

            id = R.id.txt_pagination_error_subtitle;
            TextView txtPaginationErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPaginationErrorSubtitle == null) {
                break missingId;
            }

            id = R.id.txt_pagination_error_title;
            TextView txtPaginationErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPaginationErrorTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups and the nested bind succeeded.
            return new NotificationsBinding2((ConstraintLayout) rootView, errorView, ivError, binding_lyGenericToast, paginationErrorBtn, paginationErrorView, rvJdsNotifications, txtErrorSubtitle, txtErrorTitle, txtPaginationErrorSubtitle, txtPaginationErrorTitle);
        }
        // If rvJdsNotifications is the first missing view, id holds R.id.rvJdsNotifications and
        // getResourceName yields a name ending in id/rvJdsNotifications for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
