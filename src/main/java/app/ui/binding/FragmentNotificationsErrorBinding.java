/*
 * Binds the fragment_notifications_error layout, exposing an action button, a header image, a
 * middle bar view, and title and message texts under a ConstraintLayout root. bind finds the five
 * children by id in a fixed order and returns a binding only if each is present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationsErrorBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final Button btnAction;

    public final ImageView ivHeader;

    /**
     * An untyped View, so bind accepts any view class at id middleBar.
     */
    public final View middleBar;

    /**
     * At runtime the view found at tvMessage must be an AppCompatTextView or a subclass, or the
     * cast in bind throws ClassCastException. The same holds for tvTitle.
     */
    public final AppCompatTextView tvMessage;

    public final AppCompatTextView tvTitle;

    private FragmentNotificationsErrorBinding(final ConstraintLayout root, final Button btnAction, final ImageView ivHeader, final View middleBar, final AppCompatTextView tvMessage, final AppCompatTextView tvTitle) {
        this.root = root;
        this.btnAction = btnAction;
        this.ivHeader = ivHeader;
        this.middleBar = middleBar;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentNotificationsErrorBinding bind(final View view) {
        int id;
        // A failed lookup exits this block and reaches the error code with id set to the absent
        // view's id. For instance, a missing middleBar gives a message naming middleBar even if
        // tvTitle is also missing.
        missingId: {
            id = R.id.btnAction;
            final Button btnAction = (Button) ViewBindings.findChildViewById(view, id);
            if (btnAction != null) {
                id = R.id.ivHeader;
                final ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivHeader != null) {
                    id = R.id.middleBar;
                    final View middleBar = ViewBindings.findChildViewById(view, id);
                    if (middleBar != null) {
                        id = R.id.tvMessage;
                        final AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (tvMessage != null) {
                            id = R.id.tvTitle;
                            final AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                return new FragmentNotificationsErrorBinding((ConstraintLayout) view, btnAction, ivHeader, middleBar, tvMessage, tvTitle);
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

    public static FragmentNotificationsErrorBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentNotificationsErrorBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        // Passes the parent to the inflater but attaches only through addView, and only when
        // attachToParent is true. In that case the parent must be non-null.
        final View view = layoutInflater.inflate(R.layout.fragment_notifications_error, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
