/*
 * Collects the views of the fragment_boxes_turn_contact layout into typed final fields, with the
 * included toolbar wrapped in its own ToolbarBinding. The inflate overloads build the layout and
 * pass its root to bind. bind resolves 14 ids in a fixed order and constructs the object only when
 * all of them are found, otherwise throwing a NullPointerException that names the first missing
 * id. The root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind, so each public field holds a view, or the toolbar binding, that was
 * found under the root.
 */
public final class BoxesTurnContactBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button btnContinue;

    public final ConstraintLayout clPhoneContainer;

    public final ConstraintLayout ctlBottomButton;

    public final YPFCustomEditTextView etPhone;

    public final EditText etPrefPhone;

    public final ImageView imvTelIcon;

    /**
     * Holds a ToolbarBinding built from the included view rather than the view itself, so it is
     * not a View and cannot be used as one directly.
     */
    public final ToolbarBinding includeToolbar;

    public final TextView lblAreaCode;

    public final TextView lblLand15;

    public final TextView lblLandLine;

    public final TextView tvErrorMessage;

    public final TextView tvMsg;

    public final TextView tvTitle;

    public final View upperShadowView;

    /**
     * Private so that only bind can build an instance; many adjacent parameters are TextViews, so
     * the argument order at the end of bind must match this list exactly.
     */
    private BoxesTurnContactBinding(ConstraintLayout rootView, Button btnContinue,
            ConstraintLayout clPhoneContainer,
            ConstraintLayout ctlBottomButton, YPFCustomEditTextView etPhone,
            EditText etPrefPhone, ImageView imvTelIcon,
            ToolbarBinding includeToolbar, TextView lblAreaCode,
            TextView lblLand15, TextView lblLandLine,
            TextView tvErrorMessage, TextView tvMsg, TextView tvTitle,
            View upperShadowView) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.clPhoneContainer = clPhoneContainer;
        this.ctlBottomButton = ctlBottomButton;
        this.etPhone = etPhone;
        this.etPrefPhone = etPrefPhone;
        this.imvTelIcon = imvTelIcon;
        this.includeToolbar = includeToolbar;
        this.lblAreaCode = lblAreaCode;
        this.lblLand15 = lblLand15;
        this.lblLandLine = lblLandLine;
        this.tvErrorMessage = tvErrorMessage;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
        this.upperShadowView = upperShadowView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no container layout params until
     * the caller adds it somewhere.
     */
    public static BoxesTurnContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BoxesTurnContactBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root receive layout params from
        // parent; attaching, if asked, happens only in the addView below.
        View root = inflater.inflate(R.layout.fragment_boxes_turn_contact, parent, false);
        // attachToParent true requires a non-null parent, or parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses a labeled block as a single failure exit: id is reassigned before each
     * findChildViewById call, so after a break it names the lookup that returned null.
     */
    public static BoxesTurnContactBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnContinue;
            Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.clPhoneContainer;
            ConstraintLayout clPhoneContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPhoneContainer == null) {
                break missingId;
            }

            id = R.id.ctlBottomButton;
            ConstraintLayout ctlBottomButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ctlBottomButton == null) {
                break missingId;
            }

            id = R.id.etPhone;
            YPFCustomEditTextView etPhone = (YPFCustomEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etPrefPhone;
            EditText etPrefPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPrefPhone == null) {
                break missingId;
            }

            id = R.id.imvTelIcon;
            ImageView imvTelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvTelIcon == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            // Looked up as a plain View because the include tag yields the toolbar layout's root,
            // which is then handed to ToolbarBinding.bind.
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Runs only after the null check, so ToolbarBinding.bind never receives null from
            // here; anything it throws passes out of this bind unchanged.
            ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

            id = R.id.lbl_area_code;
            TextView lblAreaCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblAreaCode == null) {
                break missingId;
            }

            id = R.id.lbl_land_15;
            TextView lblLand15 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblLand15 == null) {
                break missingId;
            }

            id = R.id.lbl_land_line;
            TextView lblLandLine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblLandLine == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.upper_shadow_view;
            View upperShadowView = ViewBindings.findChildViewById(rootView, id);
            if (upperShadowView == null) {
                break missingId;
            }

            // Reached only when all 14 lookups succeeded; the cast of rootView to ConstraintLayout
            // still throws ClassCastException for a root of another class.
            return new BoxesTurnContactBinding((ConstraintLayout) rootView, btnContinue,
                    clPhoneContainer, ctlBottomButton, etPhone, etPrefPhone, imvTelIcon,
                    binding_includeToolbar, lblAreaCode, lblLand15, lblLandLine, tvErrorMessage,
                    tvMsg, tvTitle, upperShadowView);
        }
        // getResourceName turns the failing numeric id into a name of the form package:id/entry;
        // for example, a layout without tvMsg yields a message ending in id/tvMsg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
