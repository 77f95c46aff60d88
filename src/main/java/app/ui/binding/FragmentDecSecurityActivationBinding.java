/*
 * Binds the fragment_dec_security_activation layout, exposing an action button, a close
 * ImageFilterButton, an image, and title and message texts under a ConstraintLayout root. bind
 * checks the five ids in the order btnAction, ibClose, ivImage, tvMessage, tvTitle and constructs
 * the binding only when all of them resolve. Each inflate overload passes its newly inflated tree
 * straight to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDecSecurityActivationBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final Button btnAction;

    /**
     * An ImageFilterButton from the ConstraintLayout utilities package. The view with id ibClose
     * must be of that class or a subclass, or the cast in bind throws ClassCastException.
     */
    public final ImageFilterButton ibClose;

    public final ImageView ivImage;

    public final TextView tvMessage;

    public final TextView tvTitle;

    private FragmentDecSecurityActivationBinding(final ConstraintLayout root, final Button btnAction, final ImageFilterButton ibClose, final ImageView ivImage, final TextView tvMessage, final TextView tvTitle) {
        this.root = root;
        this.btnAction = btnAction;
        this.ibClose = ibClose;
        this.ivImage = ivImage;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentDecSecurityActivationBinding bind(final View view) {
        int id;
        // Leaving this block without returning means a lookup returned null, and id then names the
        // first absent view. For example, with ivImage and tvTitle both missing, the message
        // reports ivImage.
        missingId: {
            id = R.id.btnAction;
            final Button btnAction = (Button) ViewBindings.findChildViewById(view, id);
            if (btnAction != null) {
                id = R.id.ibClose;
                final ImageFilterButton ibClose = (ImageFilterButton) ViewBindings.findChildViewById(view, id);
                if (ibClose != null) {
                    id = R.id.ivImage;
                    final ImageView ivImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivImage != null) {
                        id = R.id.tvMessage;
                        final TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvMessage != null) {
                            id = R.id.tvTitle;
                            final TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                // The root is cast to ConstraintLayout only after all five lookups
                                // succeed, so a root of another type throws ClassCastException
                                // here.
                                return new FragmentDecSecurityActivationBinding((ConstraintLayout) view, btnAction, ibClose, ivImage, tvMessage, tvTitle);
                            }
                        }
                        break missingId;
                    }
                }
            }
        }
        final String missingId2 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against any parent.
     */
    public static FragmentDecSecurityActivationBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentDecSecurityActivationBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        final View view = layoutInflater.inflate(R.layout.fragment_dec_security_activation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
