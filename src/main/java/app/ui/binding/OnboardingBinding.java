/*
 * Gives typed access to the nine required views of the fragment_onboarding layout, among them a
 * VideoView and two buttons. inflate builds the tree from that layout and hands the root to bind.
 * bind looks up each view in a fixed order, stops at the first one missing, and otherwise builds
 * the binding through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class OnboardingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView bgMock;

    public final Button btnLogIn;

    public final Button btnSignup;

    public final ImageView icCard;

    public final ImageView ivYpfLogin;

    /**
     * Held as a VideoView, so the view under splashVideo must be a VideoView or the lookup in bind
     * throws ClassCastException.
     */
    public final VideoView splashVideo;

    public final TextView txtOnboardingDisclaimer;

    public final TextView txtOnboardingGreet;

    public final ConstraintLayout vgContent;

    private OnboardingBinding(ConstraintLayout rootView, ImageView bgMock, Button btnLogIn,
            Button btnSignup, ImageView icCard, ImageView ivYpfLogin, VideoView splashVideo,
            TextView txtOnboardingDisclaimer, TextView txtOnboardingGreet,
            ConstraintLayout vgContent) {
        this.rootView = rootView;
        this.bgMock = bgMock;
        this.btnLogIn = btnLogIn;
        this.btnSignup = btnSignup;
        this.icCard = icCard;
        this.ivYpfLogin = ivYpfLogin;
        this.splashVideo = splashVideo;
        this.txtOnboardingDisclaimer = txtOnboardingDisclaimer;
        this.txtOnboardingGreet = txtOnboardingGreet;
        this.vgContent = vgContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are not turned into layout params until
     * the caller adds the root to a container.
     */
    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root, which bind
        // needs. The addView below does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step sets id first, so when a lookup returns null the break leaves id on that
            // view's ID; bg_mock is checked first and vg_content last.
            id = R.id.bg_mock;
            ImageView bgMock = ViewBindings.findChildViewById(rootView, id);
            if (bgMock == null) {
                break missingId;
            }

            id = R.id.btn_log_in;
            Button btnLogIn = ViewBindings.findChildViewById(rootView, id);
            if (btnLogIn == null) {
                break missingId;
            }

            id = R.id.btn_signup;
            Button btnSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnSignup == null) {
                break missingId;
            }

            id = R.id.ic_card;
            ImageView icCard = ViewBindings.findChildViewById(rootView, id);
            if (icCard == null) {
                break missingId;
            }

            id = R.id.iv_ypf_login;
            ImageView ivYpfLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivYpfLogin == null) {
                break missingId;
            }

            id = R.id.splashVideo;
            VideoView splashVideo = ViewBindings.findChildViewById(rootView, id);
            if (splashVideo == null) {
                break missingId;
            }

            id = R.id.txt_onboarding_disclaimer;
            TextView txtOnboardingDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (txtOnboardingDisclaimer == null) {
                break missingId;
            }

            id = R.id.txt_onboarding_greet;
            TextView txtOnboardingGreet = ViewBindings.findChildViewById(rootView, id);
            if (txtOnboardingGreet == null) {
                break missingId;
            }

            id = R.id.vg_content;
            ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
            if (vgContent == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException even after all nine lookups have passed.
            return new OnboardingBinding((ConstraintLayout) rootView, bgMock, btnLogIn, btnSignup,
                    icCard, ivYpfLogin, splashVideo, txtOnboardingDisclaimer, txtOnboardingGreet,
                    vgContent);
        }
        // Turns the failing ID into its full resource name, so for a missing btn_signup the
        // message would end in id/btn_signup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
