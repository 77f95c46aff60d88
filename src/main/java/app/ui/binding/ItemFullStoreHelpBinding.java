/*
 * Binds the item_full_store_help layout, whose CardView root holds one required TextView under
 * tvQuestion. The three-argument inflate creates the tree and passes it to bind, which returns a
 * binding only when that view is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemFullStoreHelpBinding implements ViewBinding {
    /**
     * Typed as CardView, so bind needs the layout's root to be a CardView or it fails with
     * ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvQuestion;

    private ItemFullStoreHelpBinding(
            @NonNull CardView rootView,
            @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFullStoreHelpBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Needs a non-null parent when attachToParent is true; with attach false, parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_full_store_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFullStoreHelpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvQuestion;
            TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            return new ItemFullStoreHelpBinding((CardView) rootView, tvQuestion);
        }
        // With a single lookup, id always holds tvQuestion when this point is reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
