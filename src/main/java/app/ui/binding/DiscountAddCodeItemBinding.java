/*
 * Binds the list_item_my_discounts_add_code layout, which is a ConstraintLayout root holding an
 * image and a text, to typed fields. It has only the three-argument inflate, so callers always
 * state the parent and whether to attach. bind finds both views, or throws an exception naming the
 * one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class DiscountAddCodeItemBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;

    private DiscountAddCodeItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView image,
            @NonNull TextView text) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DiscountAddCodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; when attachToParent is true, addView attaches
        // the root and the parent must be non-null.
        View root = inflater.inflate(R.layout.list_item_my_discounts_add_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscountAddCodeItemBinding bind(@NonNull View rootView) {
        int id;
        // If ivImage is missing, the block is left with id still equal to R.id.ivImage, and the
        // message names that id and not tvText.
        missingId: {
            id = R.id.ivImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Casting the root requires the layout to have a ConstraintLayout at its top.
            return new DiscountAddCodeItemBinding((ConstraintLayout) rootView, image, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
