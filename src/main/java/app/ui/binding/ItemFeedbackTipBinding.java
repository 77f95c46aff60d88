/*
 * Holds references to the two children of a card item layout, an image and a text, both found by
 * id under a CardView root. Only the three-argument inflate is offered, so callers always give the
 * parent and whether to attach. bind looks up the image first and then the text, and the first one
 * missing raises an exception naming its id. The root is cast to CardView only once both children
 * are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemFeedbackTipBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivNoTip;

    @NonNull
    public final TextView tvNoTip;

    private ItemFeedbackTipBinding(@NonNull final CardView rootView, @NonNull final ImageView ivNoTip,
            @NonNull final TextView tvNoTip) {
        this.rootView = rootView;
        this.ivNoTip = ivNoTip;
        this.tvNoTip = tvNoTip;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackTipBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching, so the binding's root is the item itself and not parent. The
        // parent only supplies layout parameters, and it is needed when attachToParent is true.
        final View root = inflater.inflate(R.layout.item_feedback_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackTipBinding bind(@NonNull final View rootView) {

        // Holds the id being looked up. After a break it still names the view that was not found.
        int id;
        missingId: {
            id = R.id.iv_no_tip;
            ImageView ivNoTip = ViewBindings.findChildViewById(rootView, id);
            if (ivNoTip == null) {
                break missingId;
            }

            id = R.id.tv_no_tip;
            TextView tvNoTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNoTip == null) {
                break missingId;
            }

            return new ItemFeedbackTipBinding((CardView) rootView, ivNoTip, tvNoTip);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
