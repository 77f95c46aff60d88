/*
 * Holds references to a promotion card item: a Lottie gift animation, a promotion image and an
 * inner ConstraintLayout container. bind first casts the root to CardView and keeps it as
 * rootCard. It then resolves the three children by id and throws on the first one missing. Because
 * the cast comes before the lookups, a root of the wrong type fails with ClassCastException before
 * any id is checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alretia.jpm.R;

public final class PromotionItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same object as rootView. It is set from the root cast, not from a lookup.
     */
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final LottieAnimationView giftAnimation;

    @NonNull
    public final ImageView imgPromotion;

    /**
     * Found by id under the card and cast to ConstraintLayout. That id must therefore stay on a
     * ConstraintLayout in the layout.
     */
    @NonNull
    public final ConstraintLayout rvlContainerPomotion;

    private PromotionItemBinding(@NonNull final CardView rootView, @NonNull final CardView rootCard,
            @NonNull final LottieAnimationView giftAnimation, @NonNull final ImageView imgPromotion,
            @NonNull final ConstraintLayout rvlContainerPomotion) {
        this.rootView = rootView;
        this.rootCard = rootCard;
        this.giftAnimation = giftAnimation;
        this.imgPromotion = imgPromotion;
        this.rvlContainerPomotion = rvlContainerPomotion;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater does not attach. When attachToParent is true the root is added explicitly,
        // which needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionItemBinding bind(@NonNull final View rootView) {

        final var rootCard = (CardView) rootView;

        // Updated before each lookup, so a break leaves it naming the child that was not found.
        int id;
        missingId: {
            id = R.id.giftAnimation;
            LottieAnimationView giftAnimation = ViewBindings.findChildViewById(rootView, id);
            if (giftAnimation == null) {
                break missingId;
            }

            id = R.id.imgPromotion;
            ImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
            if (imgPromotion == null) {
                break missingId;
            }

            id = R.id.rvlContainerPomotion;
            ConstraintLayout rvlContainerPomotion = ViewBindings.findChildViewById(rootView, id);
            if (rvlContainerPomotion == null) {
                break missingId;
            }

            return new PromotionItemBinding((CardView) rootView, rootCard, giftAnimation,
                    imgPromotion, rvlContainerPomotion);
        }
        // Reached only through a break. It builds the message from the resource name of the failed
        // id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
