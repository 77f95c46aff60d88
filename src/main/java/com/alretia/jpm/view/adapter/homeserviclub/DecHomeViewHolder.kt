/*
 * Renders the home wallet card. It picks one of four visual states (incentive, balance, error or
 * loading) from the section's card status, and then lets showAmount override the balance
 * visibility. While loading, an endlessly reversing animator recolors the skeleton's gradient
 * background, and every other state detaches its update listeners to freeze the colors. An empty
 * subtitle is replaced by a self-restarting dots animation. Clicks on the card and buttons are
 * routed through companion functions to the presenter taken from the base holder. A grid adapter
 * of action buttons is built on every bind.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.dpToPx
import app.ui.binding.HomeButtonsBinding
import app.ui.decoration.GridSpacingDecoration
import app.util.view.makeGone
import app.util.view.makeGroupGone
import app.util.view.makeGroupVisible
import app.util.view.makeInvisible
import app.util.view.makeVisible
import app.util.view.setGoneIf
import app.util.view.setMargins
import app.store.BaseSection
import app.store.StoreLocationView
import app.store.WalletCardSection
import app.adapter3.BaseItemViewHolder

/**
 * ViewHolder for the DEC (incentive) card in home screen.
 *
 * Handles multiple states: incentive promotion, balance display, error, and loading.
 * Includes gradient animation for card background.
 *
 * @param binding the view binding to the item layout
 * @param presenter the presenter handling the logic for this item
 */
class DecHomeViewHolder(
    binding: HomeButtonsBinding,
    presenter: StoreLocationView?
) : BaseItemViewHolder(binding, presenter) {

    /**
     * Holds the current dots drawable so a later bind can stop it and drop its callback before
     * starting a new one.
     */
    private var dotsDrawable: AnimatedVectorDrawableCompat? = null

    /**
     * The skeleton's gradient background. It is assigned in bindSection before the animator
     * starts, because updateGradientColors writes to it on every frame.
     */
    private lateinit var decCardAnim: GradientDrawable

    /** Duration of the gradient animation cycle in milliseconds */
    private val animDuration: Long = 2750L

    /** Colors used in the animated gradient for DEC card */
    private val startColor = "#D985B1F5".toColorInt()
    private val midColor = "#6685B1F5".toColorInt()
    private val endColor = "#0D85B1F5".toColorInt()

    /** Color evaluator to interpolate between gradient colors */
    private val argbEvaluator: ArgbEvaluator = ArgbEvaluator()

    /** Lazily initialized animator for animating the gradient colors */
    private val animator: Lazy<ValueAnimator> = lazy { ValueAnimator.ofFloat(0f, 1f) }

    /**
     * The animator runs 0 to 1 over 2750 ms and then back, forever, so the gradient swings between
     * its first and last color sets on each pass.
     */
    private fun startGradientAnimation() {
        animator.value.duration = animDuration
        animator.value.repeatCount = ValueAnimator.INFINITE
        animator.value.repeatMode = ValueAnimator.REVERSE

        // Each frame hands the animator to updateGradientColors, which reads its animated
        // fraction.
        animator.value.addUpdateListener {
            updateGradientColors(this, it)
        }

        animator.value.start()
    }

    private fun showDotsAnimation() {
        // Stops the previous drawable and unhooks its callback, so its end event cannot restart
        // it.
        this.dotsDrawable?.clearAnimationCallbacks()
        this.dotsDrawable?.stop()
        // Dots
        val dotsDrawable = AnimatedVectorDrawableCompat.create(contextValue, R.drawable.dots_anim_white)
        // The vector animation plays once. This end callback restarts it, which makes it loop for
        // as long as dotsAnimation is not GONE.
        dotsDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                if ((binding as HomeButtonsBinding).dotsAnimation.visibility != View.GONE) {
                    // The restart is posted to the view's queue instead of running inside the end
                    // callback.
                    binding.dotsAnimation.post {
                        startAnimation(dotsDrawable)
                    }
                }
            }

            private fun startAnimation(dots: AnimatedVectorDrawableCompat) {
                dots.start()
            }
        })

        dotsDrawable?.start()

        // Stored so that the next call can stop this instance.
        this.dotsDrawable = dotsDrawable
        (binding as HomeButtonsBinding).dotsAnimation.setImageDrawable(this.dotsDrawable)
    }

    fun bindSection(section: BaseSection) {
        if (section is WalletCardSection) {
            val binding = binding as HomeButtonsBinding

            // The cast throws if the skeleton background is not a GradientDrawable. This
            // assignment must come before startGradientAnimation, whose listener writes to
            // decCardAnim.
            decCardAnim = binding.skeletonDecHome.background as GradientDrawable
            startGradientAnimation()

            // Image
            section.cardData?.let {
                AvatarImageLoader.loadImageSimple(it.getImgUrl(), binding.ivSpecialDate)
            }

            // Margins for binding.cvPanelButton
            section.cardData?.getButtonSectionMargin()?.toInt()?.dpToPx()?.let {
                binding.cvPanelButton.setMargins(top = it)
            }

            // titleCard
            binding.txtDecHomeCard.text = section.titleCard

            // CARD STATUS
            val incentiveCardStatus = section.cardStatus
            // Only the first true flag is applied. For example, showIncentive and errorAtWallet
            // both true gives the incentive state. If no flag is set, the views keep whatever a
            // previous bind left on this recycled holder.
            if (incentiveCardStatus.showIncentive) {
                // Removing the listeners stops the color updates, so the gradient keeps its last
                // colors even though the animator is still running.
                animator.value.removeAllUpdateListeners()
                binding.skeletonDecHome.makeInvisible()
                binding.decHomeConnectGroup.makeGroupVisible()
                // Incentive text
                binding.txtDecLink.text = section.incentiveCard

                binding.txtDecBalance.makeGone()
                binding.txtAmountSymbol.makeGone()
                binding.txtDecCardError1.makeGone()
                binding.ibDecAsterik.makeGone()
                binding.gActions.makeGone()
            } else if (incentiveCardStatus.isShowingBalance) {
                animator.value.removeAllUpdateListeners()
                binding.skeletonDecHome.makeInvisible()
                // Balance
                binding.txtAmountSymbol.makeVisible()
                binding.ibVisibility.makeVisible()
                binding.ibVisibility.setImageResource(incentiveCardStatus.visibilityIcon)
                binding.txtDecBalance.text = incentiveCardStatus.decBalance
                binding.decHomeConnectGroup.makeGroupGone()
                binding.txtDecCardError1.makeGone()
                binding.gActions.makeVisible()
            } else if (incentiveCardStatus.errorAtWallet || incentiveCardStatus.errorAtBalance) {
                animator.value.removeAllUpdateListeners()
                binding.skeletonDecHome.makeInvisible()
                binding.txtDecCardError1.makeVisible()
                binding.decHomeConnectGroup.makeGroupGone()
                binding.txtDecBalance.makeGone()
                binding.txtAmountSymbol.makeGone()
                binding.gActions.makeVisible()
                // The chevron is hidden for a wallet error and shown for a balance-only error.
                binding.icChevron.setGoneIf(incentiveCardStatus.errorAtWallet)
                binding.ibDecAsterik.makeGone()

                if (incentiveCardStatus.errorAtWallet) {
                    binding.txtDecCardError1.text = section.walletMsgError
                }
                if (incentiveCardStatus.errorAtBalance) {
                    binding.ibVisibility.makeGone()
                }
            } else if (incentiveCardStatus.showingLoader) {
                // The loading state is the only branch that keeps the update listeners, so the
                // gradient keeps moving while the skeleton is visible.
                binding.skeletonDecHome.makeVisible()
                binding.txtDecBalance.makeGone()
                binding.txtAmountSymbol.makeGone()
                binding.txtDecCardError1.makeGone()
                binding.ibDecAsterik.makeGone()
                binding.decHomeConnectGroup.makeGroupGone()
                binding.gActions.makeGone()
            }

            // Show amount
            incentiveCardStatus.showAmount?.let {
                // A non-null showAmount overrides the balance views set above. True shows the
                // balance and hides the asterisk; false hides the balance and shows the asterisk.
                // It also stops the gradient updates.
                animator.value.removeAllUpdateListeners()
                binding.ibVisibility.makeVisible()
                binding.ibVisibility.setImageResource(incentiveCardStatus.visibilityIcon)
                binding.txtAmountSymbol.makeVisible()
                binding.skeletonDecHome.makeInvisible()
                binding.txtDecCardError1.makeGone()
                binding.txtDecBalance.setGoneIf(!it)
                binding.ibDecAsterik.setGoneIf(it)
            }

            // gActions visibility here comes from the status branches above. It is only changed
            // when one of them matched.
            if (binding.gActions.isVisible) {
                // When enabled, the two small buttons are shown; otherwise a single large button
                // replaces them.
                if (section.isEnabled2) {
                    binding.btnTransferDecHome.makeVisible()
                    binding.btnCvuDecHome.makeVisible()
                    binding.btnCvuDecHomeBig.makeGone()
                } else {
                    binding.btnTransferDecHome.makeGone()
                    binding.btnCvuDecHome.makeGone()
                    binding.btnCvuDecHomeBig.makeVisible()
                }
            }

            // Each listener forwards the holder to a companion function, which resolves the
            // presenter at click time.
            binding.decHomeCard.setOnClickListener { onFirstButtonClick(this, it) }
            binding.ibVisibility.setOnClickListener { onSecondButtonClick(this, it) }
            binding.btnCvuDecHome.setOnClickListener { onThirdButtonClick(this, it) }
            binding.btnCvuDecHomeBig.setOnClickListener { onFourthButtonClick(this, it) }
            binding.btnTransferDecHome.setOnClickListener { onFifthButtonClick(this, it) }

            // An empty subtitle shows the looping dots as a placeholder instead of the text.
            if (section.subtitle.isEmpty()) {
                showDotsAnimation()
                binding.dotsAnimation.makeVisible()
                binding.tvMyScKms.makeGone()
            } else {
                binding.tvMyScKms.text = section.subtitle
                binding.tvMyScKms.makeVisible()
                binding.dotsAnimation.makeGone()
            }
            binding.cvSCPoints.setOnClickListener { onHelpClick(this, it) }

            // A new adapter is created on every bind. Its loading state is turned off only when
            // the section has items.
            val adapter = ActionAdapter(section.skeletonConfig, section.filteredItems)

            if (section.items.isNotEmpty()) {
                adapter.setShowLoading(false)
            }

            // Set the listener
            adapter.setListener { button ->
                presenter()?.showDetail(button)
            }

            // section.position is used as the span count, and also as the column count of the
            // spacing decoration.
            val layoutManager = GridLayoutManager(
                binding.rvHomeButtons.context,
                section.position
            )

            val spacingInPixels =
                binding.rvHomeButtons.context.resources.getDimension(R.dimen.home_buttons_row_margin)

            binding.rvHomeButtons.layoutManager = layoutManager
            binding.rvHomeButtons.itemAnimator = DefaultItemAnimator()
            // The decoration is added only once per RecyclerView. A later bind with a different
            // position keeps the first decoration's column count.
            if (binding.rvHomeButtons.itemDecorationCount < 1) {
                binding.rvHomeButtons.addItemDecoration(
                    GridSpacingDecoration(section.position, spacingInPixels)
                )
            }

            binding.rvHomeButtons.adapter = adapter
        }
    }

    /**
     * The presenter passed to the constructor is read back from the base holder's
     * itemFactoryValue, and it is null when none was given.
     */
    private fun presenter(): StoreLocationView? =
        itemFactoryValue as StoreLocationView?

    companion object {
        private fun onFirstButtonClick(holder: DecHomeViewHolder, @Suppress("UNUSED_PARAMETER") v: View) {
            holder.presenter()?.showError()
        }

        private fun onSecondButtonClick(holder: DecHomeViewHolder, @Suppress("UNUSED_PARAMETER") v: View) {
            holder.presenter()?.showPermission()
        }

        private fun onThirdButtonClick(holder: DecHomeViewHolder, @Suppress("UNUSED_PARAMETER") v: View) {
            holder.presenter()?.showList()
        }

        // Both the small and the large button call showList.
        private fun onFourthButtonClick(holder: DecHomeViewHolder, @Suppress("UNUSED_PARAMETER") v: View) {
            holder.presenter()?.showList()
        }

        private fun onFifthButtonClick(holder: DecHomeViewHolder, @Suppress("UNUSED_PARAMETER") v: View) {
            holder.presenter()?.hideError()
        }

        private fun onHelpClick(holder: DecHomeViewHolder, @Suppress("UNUSED_PARAMETER") v: View) {
            holder.presenter()?.showNoResults()
        }

        // Each color interpolates between two of the three fields. At fraction 0 the gradient is
        // start, mid, end. At fraction 1 it is end, start, mid. At 0.5 each stop lies halfway
        // between its pair.
        private fun updateGradientColors(holder: DecHomeViewHolder, animation: ValueAnimator) {
            val fraction = animation.animatedFraction
            val c1 = holder.argbEvaluator.evaluate(fraction, holder.startColor, holder.endColor) as Int
            val c2 = holder.argbEvaluator.evaluate(fraction, holder.midColor, holder.startColor) as Int
            val c3 = holder.argbEvaluator.evaluate(fraction, holder.endColor, holder.midColor) as Int

            holder.decCardAnim.colors = intArrayOf(c1, c2, c3)
        }
    }
}
