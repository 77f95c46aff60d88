/*
 * Wraps the forgotten-password layout in a binding that holds a loading animation, an error area,
 * a DNI-or-email input, send and back controls, and decorative images. inflate creates the layout
 * and passes it to bind. bind checks ten child ids one by one under the root. The content layout
 * is not looked up: it is the root view itself, so contentLayout and getRoot return the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;

public final class FragmentForgottenPasswordBinding implements ViewBinding {
    public final View centerView;

    public final ImageView closeIcon;

    public final ImageView headerImage;

    /**
     * A Lottie animation view bound from anim_loader. It is the first view bind requires, so a
     * layout without it fails before any other lookup.
     */
    public final LottieAnimationView loadingAnimation;

    public final LinearLayout errorLayout;

    public final TextView instructionsText;

    public final TextView linkText;

    /**
     * A custom input widget class. The lookup's implicit cast makes bind throw ClassCastException
     * if ed_user_dni_or_email is any other view type.
     */
    public final YPFCustomEditTextView userDniOrEmailField;

    /**
     * Typed ImageView and bound from btn_back, so it is not a Button even though it is used as a
     * control.
     */
    public final ImageView backButton;

    /**
     * This holds the root, cast in bind, and is not a separately found child. It refers to the
     * same object as rootView.
     */
    public final ConstraintLayout contentLayout;

    public final Button sendButton;

    private final ConstraintLayout rootView;

    private FragmentForgottenPasswordBinding(ConstraintLayout rootView,
            LottieAnimationView loadingAnimation, LinearLayout errorLayout,
            ImageView backButton, Button sendButton,
            ConstraintLayout contentLayout,
            YPFCustomEditTextView userDniOrEmailField, ImageView closeIcon,
            ImageView headerImage, TextView instructionsText,
            TextView linkText, View centerView) {
        // rootView and contentLayout are both assigned from bind's single cast view, so they
        // always refer to the same object.
        this.rootView = rootView;
        this.centerView = centerView;
        this.closeIcon = closeIcon;
        this.headerImage = headerImage;
        this.loadingAnimation = loadingAnimation;
        this.errorLayout = errorLayout;
        this.instructionsText = instructionsText;
        this.linkText = linkText;
        this.userDniOrEmailField = userDniOrEmailField;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.sendButton = sendButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentForgottenPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentForgottenPasswordBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here. The optional attachment below happens before bind, so
        // a parent receives the view even if bind then throws.
        View view = inflater.inflate(R.layout.fragment_forgotten_password, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent. The single-argument overload always
            // passes null and false.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentForgottenPasswordBinding bind(View view) {
        // id tracks the most recent lookup, so the exception can name the view that was not found.
        int id = R.id.anim_loader;
        LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(view, id);
        if (loadingAnimation != null) {
            id = R.id.bgError;
            LinearLayout errorLayout = ViewBindings.findChildViewById(view, id);
            if (errorLayout != null) {
                id = R.id.btn_back;
                ImageView backButton = ViewBindings.findChildViewById(view, id);
                if (backButton != null) {
                    id = R.id.btnSend;
                    Button sendButton = ViewBindings.findChildViewById(view, id);
                    if (sendButton != null) {
                        // There is no lookup here, so id still holds R.id.btnSend. The root is
                        // cast to ConstraintLayout at this point, and a differently typed root
                        // throws ClassCastException before the input field is checked.
                        ConstraintLayout contentLayout = (ConstraintLayout) view;
                        id = R.id.ed_user_dni_or_email;
                        // findChildViewById searches below the root, which is why contentLayout
                        // comes from the root cast above and not from a lookup.
                        YPFCustomEditTextView userDniOrEmailField = ViewBindings.findChildViewById(view, id);
                        if (userDniOrEmailField != null) {
                            id = R.id.imgClose;
                            ImageView closeIcon = ViewBindings.findChildViewById(view, id);
                            if (closeIcon != null) {
                                id = R.id.imgHeader;
                                ImageView headerImage = ViewBindings.findChildViewById(view, id);
                                if (headerImage != null) {
                                    id = R.id.txt_forgotten_pass_instructions;
                                    TextView instructionsText = ViewBindings.findChildViewById(view, id);
                                    if (instructionsText != null) {
                                        id = R.id.txtLink;
                                        TextView linkText = ViewBindings.findChildViewById(view, id);
                                        if (linkText != null) {
                                            id = R.id.view_center;
                                            View centerView = ViewBindings.findChildViewById(view, id);
                                            if (centerView != null) {
                                                // Reaching this line means all ten looked-up views
                                                // are non-null. The root is passed twice, once as
                                                // rootView and once as contentLayout.
                                                return new FragmentForgottenPasswordBinding((ConstraintLayout) view,
                                                    loadingAnimation, errorLayout, backButton, sendButton, contentLayout,
                                                    userDniOrEmailField, closeIcon, headerImage, instructionsText,
                                                    linkText, centerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing txtLink leaves id at R.id.txtLink, and the message ends with that
        // resource's full name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
