/*
 * Holds direct references to the views of a message layout rooted in a FrameLayout: a card, a
 * Lottie animation view, a view with the baseTextName id, and title and message texts. Only bind
 * is offered, so the caller must already have the view tree. bind looks up each required child by
 * id in a fixed order, casts the root and builds a holder whose fields are all final. The first id
 * that is not found stops the process with an exception naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alretia.jpm.R;

public final class AnimatedMessageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View baseTextName;

    @NonNull
    public final CardView cardAnimation;

    @NonNull
    public final LottieAnimationView defaultAnim;

    /**
     * bind does not look this up by id. It fills it with the root cast to FrameLayout, so it is
     * the same object that getRoot returns.
     */
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final AppCompatTextView txtTitle;

    private AnimatedMessageBinding(@NonNull final FrameLayout rootView,
            @NonNull final View baseTextName, @NonNull final CardView cardAnimation,
            @NonNull final LottieAnimationView defaultAnim,
            @NonNull final FrameLayout contentLayout, @NonNull final TextView txtMessage,
            @NonNull final AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.baseTextName = baseTextName;
        this.cardAnimation = cardAnimation;
        this.defaultAnim = defaultAnim;
        this.contentLayout = contentLayout;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimatedMessageBinding bind(@NonNull final View rootView) {

        // Holds the id of the lookup in progress. When a lookup fails and the labelled block is
        // left, the error below names exactly that view.
        int id;
        missingId: {
            id = R.id.baseTextName;
            View baseTextName = ViewBindings.findChildViewById(rootView, id);
            if (baseTextName == null) {
                break missingId;
            }

            id = R.id.card_animation;
            CardView cardAnimation = ViewBindings.findChildViewById(rootView, id);
            if (cardAnimation == null) {
                break missingId;
            }

            id = R.id.default_anim;
            LottieAnimationView defaultAnim = ViewBindings.findChildViewById(rootView, id);
            if (defaultAnim == null) {
                break missingId;
            }

            // The root itself serves as the content layout. This cast throws ClassCastException if
            // the root is not a FrameLayout, but only after the first three lookups have
            // succeeded.
            final var contentLayout = (FrameLayout) rootView;

            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new AnimatedMessageBinding((FrameLayout) rootView, baseTextName, cardAnimation,
                    defaultAnim, contentLayout, txtMessage, txtTitle);
        }
        // Reached only through a break, when id still holds the first required id whose lookup
        // returned null. Its full resource name goes into the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
