/*
 * Inflates or wraps list_item_discount_empty_state and holds its LinearLayout root with a message
 * and a title text view. inflate hands the new tree to bind, which looks up the message first and
 * then the title, failing on the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class DiscountEmptyStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private DiscountEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountEmptyStateBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing the parent with attachToRoot false lets it supply the root's layout params
        // without adding the view; addView below does the attaching when requested.
        View root = inflater.inflate(R.layout.list_item_discount_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscountEmptyStateBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found.
        int id;
        // Because the message is checked before the title, a layout lacking both reports
        // tvMessage, not tvTitle.
        missingId:
        {
            id = R.id.tvMessage;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DiscountEmptyStateBinding((LinearLayout) rootView, message, title);
        }
        // Reached only through a break, so id is the id of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
