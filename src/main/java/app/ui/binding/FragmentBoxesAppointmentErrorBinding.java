/*
 * Binds the fragment_boxes_appointment_error layout: a ConstraintLayout root holding a
 * LinearLayout header container, an image, an error title text, an error message text and a
 * button. bind resolves the five children by id and builds the binding only if each one is
 * present. Otherwise it throws a NullPointerException that names the first missing id. Both
 * inflate overloads end in bind, so an inflated layout lacking any of these ids fails at once
 * rather than later when a field is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBoxesAppointmentErrorBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final Button btnUnderstood;

    /**
     * Must be a LinearLayout. A view with id headerContainer of another class fails the cast in
     * bind with ClassCastException, not with the missing-view message.
     */
    public final LinearLayout headerContainer;

    public final ImageView imgHeader;

    public final TextView txtErrorMsg;

    public final TextView txtErrorTitle;

    private FragmentBoxesAppointmentErrorBinding(final ConstraintLayout root, final Button btnUnderstood, final LinearLayout headerContainer, final ImageView imgHeader, final TextView txtErrorMsg, final TextView txtErrorTitle) {
        this.root = root;
        this.btnUnderstood = btnUnderstood;
        this.headerContainer = headerContainer;
        this.imgHeader = imgHeader;
        this.txtErrorMsg = txtErrorMsg;
        this.txtErrorTitle = txtErrorTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentBoxesAppointmentErrorBinding bind(final View view) {
        // Holds the id of the view being looked up, and after a failed lookup it still names that
        // view. For example, it is R.id.txt_error_msg when the message text is absent, even if
        // txtErrorTitle is also absent.
        int id;
        missingId: {
            id = R.id.btn_understood;
            final Button btnUnderstood = (Button) ViewBindings.findChildViewById(view, id);
            if (btnUnderstood != null) {
                id = R.id.headerContainer;
                final LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (headerContainer != null) {
                    id = R.id.img_header;
                    final ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imgHeader != null) {
                        id = R.id.txt_error_msg;
                        final TextView txtErrorMsg = (TextView) ViewBindings.findChildViewById(view, id);
                        if (txtErrorMsg != null) {
                            id = R.id.txtErrorTitle;
                            final TextView txtErrorTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (txtErrorTitle != null) {
                                return new FragmentBoxesAppointmentErrorBinding((ConstraintLayout) view, btnUnderstood, headerContainer, imgHeader, txtErrorMsg, txtErrorTitle);
                            }
                        }
                        break missingId;
                    }
                }
            }
        }
        // The id's full resource name is appended to the fixed prefix of the exception message.
        final String missingId2 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static FragmentBoxesAppointmentErrorBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentBoxesAppointmentErrorBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        final View view = layoutInflater.inflate(R.layout.fragment_boxes_appointment_error, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
