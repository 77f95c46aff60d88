/*
 * Binds the item_vehicule_motor layout, a ConstraintLayout root with one radio button, to typed
 * fields. Only the three-argument inflate exists, and it ends in bind. bind finds the radio button
 * or throws an exception naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class VehicleMotorItemBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    
    @NonNull
    public final RadioButton motorRadioButton;

    private VehicleMotorItemBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull RadioButton motorRadioButton) {
        this.rootLayout = rootLayout;
        this.motorRadioButton = motorRadioButton;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VehicleMotorItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only for layout params; addView attaches the root when attachToParent
        // is true, and the parent must then be non-null.
        View root = inflater.inflate(R.layout.item_vehicule_motor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleMotorItemBinding bind(@NonNull View view) {
        // The id constant is used directly in the lookup and again in the error message, since
        // there is only one view and no running id to track.
        RadioButton motorRb =  ViewBindings.findChildViewById(view, R.id.rbMotor);
        if (motorRb == null) {
            String missingId = view.getResources().getResourceName(R.id.rbMotor);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout for this cast to succeed.
        return new VehicleMotorItemBinding(
                (ConstraintLayout) view,
                motorRb
        );
    }
}
