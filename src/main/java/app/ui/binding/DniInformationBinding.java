/*
 * Binds the three views of the fragment_sign_up_dni_information layout to final fields. An inflate
 * overload builds the tree from that layout, and bind looks up btnUnderstood, iv_header and
 * label_how_to_scan_dni in that order before calling the private constructor. A missing view stops
 * bind with an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class DniInformationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView btnUnderstood;

    public final ImageView ivHeader;

    public final AppCompatTextView labelHowToScanDni;

    private DniInformationBinding(ConstraintLayout rootView, TextView btnUnderstood,
            ImageView ivHeader, AppCompatTextView labelHowToScanDni) {
        this.rootView = rootView;
        this.btnUnderstood = btnUnderstood;
        this.ivHeader = ivHeader;
        this.labelHowToScanDni = labelHowToScanDni;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DniInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment off so that bind receives the layout's own root, then attaches by
     * hand; a non-null parent is required when attachToParent is true.
     */
    @NonNull
    public static DniInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sign_up_dni_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DniInformationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnUnderstood;
            TextView btnUnderstood = ViewBindings.findChildViewById(rootView, id);
            if (btnUnderstood == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.label_how_to_scan_dni;
            // Declared as AppCompatTextView, so the view under this ID must be of that type or a
            // subclass, or the assignment throws ClassCastException.
            AppCompatTextView labelHowToScanDni = ViewBindings.findChildViewById(rootView, id);
            if (labelHowToScanDni == null) {
                break missingId;
            }

            return new DniInformationBinding((ConstraintLayout) rootView, btnUnderstood, ivHeader,
                    labelHowToScanDni);
        }
        // id holds the ID of the first lookup that returned null, since each check sets id before
        // it searches.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
