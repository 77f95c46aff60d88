/*
 * Binds the views of the dialog_vehicule_select_motor layout to typed fields: a divider, a close
 * image, a select button, an inner dialog container, a list of motors and two text views. Both
 * inflate overloads end in bind. bind resolves all seven views in a fixed order and throws on the
 * first one missing. The list's adapter, the button's actions and any selection state are handled
 * by the code holding this binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Only bind constructs this class, so each field of an instance refers to a view that was found.
 */
public final class VehicleSelectMotorDialogBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Button selectMotorButton;
    /**
     * A ConstraintLayout found by id dlg_view inside the root, separate from rootLayout, which is
     * the layout's top view.
     */
    @NonNull
    public final ConstraintLayout dialogView;
    /**
     * List taken from id rv_motors; its rows can be built with VehicleMotorItemBinding, but that
     * pairing is made outside this class.
     */
    @NonNull
    public final RecyclerView motorsList;
    /**
     * Taken from id txt_elaion; motorText below comes from txt_motor.
     */
    @NonNull
    public final TextView elaionText;
    @NonNull
    public final TextView motorText;

    private VehicleSelectMotorDialogBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull View bottomDivider,
                                            @NonNull ImageView closeButton,
                                            @NonNull Button selectMotorButton,
                                            @NonNull ConstraintLayout dialogView,
                                            @NonNull RecyclerView motorsList,
                                            @NonNull TextView elaionText,
                                            @NonNull TextView motorText) {
        this.rootLayout = rootView;
        this.bottomDivider = bottomDivider;
        this.closeButton = closeButton;
        this.selectMotorButton = selectMotorButton;
        this.dialogView = dialogView;
        this.motorsList = motorsList;
        this.elaionText = elaionText;
        this.motorText = motorText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VehicleSelectMotorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given parent layout params, as suits a
        // view that will be set as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleSelectMotorDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false so that attaching happens only through the addView below;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_vehicule_select_motor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleSelectMotorDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each check that fails breaks out with id still set to the failed lookup, so only the
        // first missing view is reported.
        missingId: {
            id = R.id.bottom_div;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.btn_close_dlg;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.btn_select_motor;
            Button selectMotorButton = ViewBindings.findChildViewById(rootView, id);
            if (selectMotorButton == null) {
                break missingId;
            }

            id = R.id.dlg_view;
            // Found as a descendant of the root, not taken from the root itself, so a layout
            // without a dlg_view child fails here even though its root is a ConstraintLayout.
            ConstraintLayout dialogView = ViewBindings.findChildViewById(rootView, id);
            if (dialogView == null) {
                break missingId;
            }

            id = R.id.rv_motors;
            RecyclerView motorsList = ViewBindings.findChildViewById(rootView, id);
            if (motorsList == null) {
                break missingId;
            }

            id = R.id.txt_elaion;
            TextView elaionText = ViewBindings.findChildViewById(rootView, id);
            if (elaionText == null) {
                break missingId;
            }

            id = R.id.txt_motor;
            TextView motorText = ViewBindings.findChildViewById(rootView, id);
            if (motorText == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout. The arguments follow the constructor's
            // order, and the two TextView parameters could be swapped without a compile error.
            return new VehicleSelectMotorDialogBinding((ConstraintLayout) rootView, bottomDivider, closeButton,
                    selectMotorButton, dialogView, motorsList, elaionText, motorText);
        }
        // For example, if rv_motors is missing, id still holds R.id.rv_motors, and the message
        // carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
