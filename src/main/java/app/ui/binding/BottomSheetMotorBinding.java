/*
 * Wraps the bottom_sheet_motor layout so callers reach its close and select buttons, the button
 * container, the two radio buttons, their radio group and both titles through typed fields instead
 * of repeated lookups. Both inflate overloads end in bind, which resolves every required child by
 * id and builds the instance. The constructor is private, so bind is the only way to create one.
 * An absent or wrongly typed child stops construction with an exception, so any instance that
 * exists holds all eight views plus the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetMotorBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed ConstraintLayout because bind casts the
     * root it receives to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final Button btnSelect;

    @NonNull
    public final LinearLayout llBottomButton;

    @NonNull
    public final RadioButton rbDiesel;

    @NonNull
    public final RadioButton rbNafta;

    @NonNull
    public final RadioGroup rgMotor;

    @NonNull
    public final TextView textSearchTitle;

    @NonNull
    public final TextView tvSearchModeTitle;

    private BottomSheetMotorBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageButton btnClose, @NonNull final Button btnSelect,
            @NonNull final LinearLayout llBottomButton, @NonNull final RadioButton rbDiesel,
            @NonNull final RadioButton rbNafta, @NonNull final RadioGroup rgMotor,
            @NonNull final TextView textSearchTitle, @NonNull final TextView tvSearchModeTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSelect = btnSelect;
        this.llBottomButton = llBottomButton;
        this.rbDiesel = rbDiesel;
        this.rbNafta = rbNafta;
        this.rgMotor = rgMotor;
        this.textSearchTitle = textSearchTitle;
        this.tvSearchModeTitle = tvSearchModeTitle;
    }

    /**
     * Returns the same view that bind received, which for the inflate paths is the freshly
     * inflated layout root, in a parent only when attachToParent was true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Gives the root no parent, so it gets no layout parameters from a container until the caller
     * adds it somewhere.
     */
    @NonNull
    public static BottomSheetMotorBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout parameters are generated from it;
     * attaching is done afterwards by hand. So attachToParent true requires a non-null parent,
     * because addView is called on it.
     */
    @NonNull
    public static BottomSheetMotorBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.bottom_sheet_motor, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Checks children in a fixed order and stops at the first missing one, so when several are
     * absent only the earliest in this order is reported.
     */
    @NonNull
    public static BottomSheetMotorBinding bind(@NonNull final View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btnClose;
            // findChildViewById searches the root's descendants and yields null when none has the
            // id. The result is cast to ImageButton on assignment, so a view of another class
            // under this id fails with ClassCastException rather than null.
            final ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSelect;
            final Button btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.llBottomButton;
            final LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (llBottomButton == null) {
                break missingId;
            }

            id = R.id.rbDiesel;
            final RadioButton rbDiesel = ViewBindings.findChildViewById(rootView, id);
            if (rbDiesel == null) {
                break missingId;
            }

            id = R.id.rbNafta;
            final RadioButton rbNafta = ViewBindings.findChildViewById(rootView, id);
            if (rbNafta == null) {
                break missingId;
            }

            id = R.id.rgMotor;
            final RadioGroup rgMotor = ViewBindings.findChildViewById(rootView, id);
            if (rgMotor == null) {
                break missingId;
            }

            id = R.id.text_search_title;
            final TextView textSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (textSearchTitle == null) {
                break missingId;
            }

            id = R.id.tvSearchModeTitle;
            final TextView tvSearchModeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchModeTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; a root of any other
            // class fails here, after every child was already found.
            return new BottomSheetMotorBinding((ConstraintLayout) rootView, btnClose, btnSelect,
                    llBottomButton, rbDiesel, rbNafta, rgMotor, textSearchTitle,
                    tvSearchModeTitle);
        }
        // Example: if btnClose and btnSelect are found but llBottomButton is not, id still holds
        // R.id.llBottomButton when the block is left, and getResourceName turns it into a name of
        // the form package:id/llBottomButton.
        final String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returned, so callers get either a complete binding or none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
