/*
 * Wraps the dialog_referral_modal layout, giving typed access to its close image, share text, two
 * constraint containers, title and divider. inflate loads the layout and hands its root to bind,
 * which resolves the six children by id in a fixed order and throws on the first missing one. An
 * instance therefore exists only when every view was found. The root is cast to ConstraintLayout
 * and kept private behind getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReferralModalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCloseDialog;

    /**
     * Declared as TextView, so the element under btn_share_app may be a TextView or any subclass
     * of it; anything else fails the cast in bind.
     */
    @NonNull
    public final TextView btnShareApp;

    @NonNull
    public final ConstraintLayout clDescription;

    @NonNull
    public final ConstraintLayout containerBackground;

    @NonNull
    public final TextView referralTitle;

    /**
     * Typed as plain View, so any view class under view_div passes; only its absence can stop bind
     * at that step.
     */
    @NonNull
    public final View viewDiv;

    private DialogReferralModalBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView btnCloseDialog, @NonNull final TextView btnShareApp,
            @NonNull final ConstraintLayout clDescription,
            @NonNull final ConstraintLayout containerBackground,
            @NonNull final TextView referralTitle, @NonNull final View viewDiv) {
        this.rootView = rootView;
        this.btnCloseDialog = btnCloseDialog;
        this.btnShareApp = btnShareApp;
        this.clDescription = clDescription;
        this.containerBackground = containerBackground;
        this.referralTitle = referralTitle;
        this.viewDiv = viewDiv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root carries no container layout parameters until the
     * caller adds it.
     */
    @NonNull
    public static DialogReferralModalBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives attachToRoot false; attaching is done here through addView. So
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static DialogReferralModalBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.dialog_referral_modal, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Order of lookups decides which id is reported when more than one child is missing.
     */
    @NonNull
    public static DialogReferralModalBinding bind(@NonNull final View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btn_close_dialog;
            // The search covers the root's descendants, and the result is cast to the declared
            // type on assignment, so a wrong class fails with ClassCastException.
            final ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseDialog == null) {
                break missingId;
            }

            id = R.id.btn_share_app;
            final TextView btnShareApp = ViewBindings.findChildViewById(rootView, id);
            if (btnShareApp == null) {
                break missingId;
            }

            id = R.id.cl_description;
            final ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
            if (clDescription == null) {
                break missingId;
            }

            id = R.id.container_background;
            final ConstraintLayout containerBackground = ViewBindings.findChildViewById(rootView, id);
            if (containerBackground == null) {
                break missingId;
            }

            id = R.id.referral_title;
            final TextView referralTitle = ViewBindings.findChildViewById(rootView, id);
            if (referralTitle == null) {
                break missingId;
            }

            id = R.id.view_div;
            final View viewDiv = ViewBindings.findChildViewById(rootView, id);
            if (viewDiv == null) {
                break missingId;
            }

            // Requires the layout's top element to be a ConstraintLayout; another root class fails
            // the cast here.
            return new DialogReferralModalBinding((ConstraintLayout) rootView, btnCloseDialog,
                    btnShareApp, clDescription, containerBackground, referralTitle, viewDiv);
        }
        // Example: with only referral_title missing, the first four lookups succeed, id still
        // holds R.id.referral_title when the block is left, and its resource name ends the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
