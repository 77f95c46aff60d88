/*
 * Fragment screen that shows a promotions count, with looping animated dots standing in until the
 * presenter supplies the number. It also shows an error snack bar with an action button, and it
 * sets the toolbar title. The binding exists from createBinding until onDestroyView, and every
 * view method uses it in that window. setupViews starts the dots looping, and showQuantity stops
 * them, hides them and reveals the count.
 */
package com.alretia.jpm.view.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;
import app.ui.binding.FragmentLotteryQatarBinding;
import com.alretia.jpm.presentation.lotteryqatar.home.LotteryQatarPresenter;
import com.alretia.jpm.presentation.lotteryqatar.home.LotteryQatarView;
import app.util.view.ViewExtensionsKt;
import com.alretia.jpm.utils.TypefaceProvider;
import com.alretia.jpm.view.fragment.base.BaseMvpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LotteryQatarHomeFragment extends BaseMvpFragment<LotteryQatarPresenter>
        implements LotteryQatarView {

    /**
     * requireBinding returns this field with no check, so view methods must only run between
     * createBinding and onDestroyView, when it is non-null.
     */
    private FragmentLotteryQatarBinding binding;
    /**
     * Null if the drawable could not be created. The end callback reads this field each time, so
     * what it restarts follows the field.
     */
    private AnimatedVectorDrawableCompat dotsAnimation;

    private FragmentLotteryQatarBinding requireBinding() {
        return binding;
    }

    @Override
    public void hideSnackBarError() {
        ConstraintLayout snackBarError = requireBinding().snackBarError;
        ViewExtensionsKt.makeGoneOn(snackBarError);
    }

    @Override
    public void showSnackBarError(String textButton, String title, String subtitle,
                                  Function0<Unit> onClick, boolean changeRegularFont) {
        FragmentLotteryQatarBinding viewBinding = requireBinding();
        ConstraintLayout snackBarError = viewBinding.snackBarError;
        ViewExtensionsKt.makeVisibleOn(snackBarError);
        viewBinding.btnAction.setText(textButton);
        TextView txtTitle = viewBinding.txtTitle;
        txtTitle.setText(title);
        // The typeface changes only when the flag is true and is never reset, so after a true call
        // a later false call keeps the regular font.
        if (changeRegularFont) {
            txtTitle.setTypeface(TypefaceProvider.Companion.getRegular(requireContext()));
        }
        viewBinding.txtSubTitle.setText(subtitle);
        // Each call replaces the earlier listener, so only the latest onClick runs.
        viewBinding.btnAction.setOnClickListener(view -> onClick.invoke());
        finishView();
    }

    @Override
    public void setToolbarTitle(String title) {
        requireBinding().includeToolbar.toolbarTitle.setText(title);
    }

    @Override
    public void showQuantity(String quantity) {
        FragmentLotteryQatarBinding viewBinding = requireBinding();
        AnimatedVectorDrawableCompat animation = this.dotsAnimation;
        // The animation may be null if creation failed, so stopping it is guarded.
        if (animation != null) {
            animation.stop();
        }
        ImageView dotsAnimationView = viewBinding.dotsAnimation;
        ViewExtensionsKt.makeGoneOn(dotsAnimationView);
        TextView txtPromotionsQuantity = viewBinding.txtPromotionsQuantity;
        ViewExtensionsKt.makeVisibleOn(txtPromotionsQuantity);
        txtPromotionsQuantity.setText(quantity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reference is cleared after super so the fragment does not keep the destroyed view
        // hierarchy.
        binding = null;
    }

    @Override
    protected ViewBinding createBinding() {
        binding = FragmentLotteryQatarBinding.inflate(getLayoutInflater());
        return requireBinding();
    }

    @Override
    protected void setupViews() {
        FragmentLotteryQatarBinding viewBinding = requireBinding();
        AnimatedVectorDrawableCompat animation =
                AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.dots_anim);
        // create gives null when the resource cannot be loaded. In that case no callback is
        // registered, the ImageView gets a null drawable and nothing starts.
        if (animation != null) {
            // Restarts the dots animation every time it ends
            animation.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    AnimatedVectorDrawableCompat current = dotsAnimation;
                    if (current != null) {
                        // The restart is posted to the view's message queue, so it runs after this
                        // end callback returns rather than inside it.
                        viewBinding.dotsAnimation.post(() -> current.start());
                    }
                }
            });
        }
        this.dotsAnimation = animation;
        viewBinding.dotsAnimation.setImageDrawable(animation);
        AnimatedVectorDrawableCompat started = this.dotsAnimation;
        if (started != null) {
            started.start();
        }
        // The back arrow, the terms link and the banner card all get this fragment as their click
        // handler.
        View[] views = new View[3];
        ImageView icBackArrow = viewBinding.includeToolbar.icBackArrow;
        views[0] = icBackArrow;
        TextView txtLinkTermConditionsQatar = viewBinding.txtLinkTermConditionsQatar;
        views[1] = txtLinkTermConditionsQatar;
        CardView cardBannerLq = viewBinding.cardBannerLq;
        views[2] = cardBannerLq;
        ViewExtensionsKt.addFragmentClickListenersOn(this, views);
    }
}
