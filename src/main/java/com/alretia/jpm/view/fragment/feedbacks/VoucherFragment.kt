/*
 * Shows a voucher whose text fields the presenter fills through the show* methods, and plays a
 * two-stage exit animation when the user swipes. setupViews hides the animation container and adds
 * a one-shot layout listener that builds a circular-reveal animator once sizes are known. A swipe
 * makes the container visible, starts that animator and asks the presenter to receive the voucher.
 * When the reveal ends, the inner animation view plays, and when it finishes pressBack is called.
 * revealAnimator is the state shared between the layout callback and the swipe; if it is still
 * null, only the presenter call happens.
 */
package com.alretia.jpm.view.fragment.feedbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewAnimationUtils
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.VoucherBinding
import app.util.view.makeInvisible
import app.util.view.makeVisible
import kotlin.math.hypot
import renlarel.RenlaRelActions
import renlarel.RenlaRelView

class VoucherFragment : BaseMvpFragment<RenlaRelActions>(),
    RenlaRelView {

    private var _binding: VoucherBinding? = null
    private val requireBinding: VoucherBinding
    get() {
        return _binding!!
    }

    /**
     * Set once by createCircularReveal after the first layout. It stays null if no layout has
     * happened yet or if building the reveal threw, and revealContent then skips the animation.
     */
    private var revealAnimator: Animator? = null


    override fun showBenefitCode(renlaRelId: String) {
        requireBinding.operationId.text = renlaRelId
    }

    override fun showBenefitName(stationAddres: String) {
        requireBinding.address.text = stationAddres
    }

    override fun showBenefitInfo(stationInfoDate: String) {
        requireBinding.timeAndPump.text = stationInfoDate
    }

    override fun showTitle(renlaRelName: String) {
        requireBinding.txtBenefitName.text = renlaRelName
    }

    override fun createBinding(): ViewBinding {
        val binding = VoucherBinding.inflate(layoutInflater)
        _binding = binding
        return binding
    }

    override fun setupViews() {
        requireBinding.includeAnimation.container.apply {
            makeInvisible()
            // The reveal needs measured positions and sizes, which exist only after layout, hence
            // a layout listener rather than building it directly here.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                @Suppress("TooGenericExceptionCaught")
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    try {
                        // Removed before building the reveal, so the listener runs once even when
                        // createCircularReveal throws.
                        v.removeOnLayoutChangeListener(this)
                        createCircularReveal(v)
                    }
                    catch (ex: Exception) {
                        LogUtils2.logException(ex)
                    }
                }
            })
        }

        requireBinding.swipeButton.setCallback {
            revealContent()
        }
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun revealContent() {
        val mainAnimatedViewLayout = requireBinding.includeAnimation.container
        // Undoes the makeInvisible from setupViews so the reveal is seen growing out of the swipe
        // button.
        mainAnimatedViewLayout.makeVisible()

        revealAnimator?.apply {
            // The INITIAL_TYPE listener chains into the second animation when the reveal ends.
            addListener(createAnimatorListener(INITIAL_TYPE))
            start()
        }

        // Runs whether or not the animator existed; it is skipped only when presenter is null.
        presenter?.receiveVoucher()
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun createCircularReveal(v: View) {
        try {
            val swipeButton = requireBinding.swipeButton
            // Centre of the swipe button in its parent. For example, x = 100 and width = 200 give
            // startX = 100 + 100 = 200; the float x is truncated by toInt.
            val startX: Int = swipeButton.x.toInt() + swipeButton.width / 2
            val startY: Int = swipeButton.y.toInt() + swipeButton.height / 2
            // The root view's diagonal, so the circle covers the whole screen from any start
            // point. For example, 1080×1920 gives about 2203.
            val radiusFinal: Float = hypot(v.rootView.measuredWidth.toDouble(), v.rootView.measuredHeight.toDouble()).toFloat()
            revealAnimator = ViewAnimationUtils.createCircularReveal(
                requireBinding.includeAnimation.container, startX, startY, 0f, radiusFinal
            ).apply {
                duration = 2000L
            }
        }
        catch (ex: Exception) {
            LogUtils2.logException(ex)
        }
    }

    /**
     * INITIAL_TYPE ends by playing animationView with a FINAL_TYPE listener. FINAL_TYPE ends by
     * calling pressBack.
     */
    private fun createAnimatorListener(animationType: String): AnimatorListenerAdapter {
        return object : AnimatorListenerAdapter() {

            @Suppress("TooGenericExceptionCaught", "SwallowedException")
            override fun onAnimationEnd(animation: Animator) {
                try {
                    // Only the two companion constants reach here, so anything other than
                    // INITIAL_TYPE is treated as the final stage.
                    if (animationType == INITIAL_TYPE) {
                        requireBinding.includeAnimation.animation.apply {
                            addAnimatorListener(createAnimatorListener(FINAL_TYPE))
                            playAnimation()
                        }
                    }
                    else {
                        // Reached when the inner animation view finishes, which ends the voucher
                        // flow.
                        pressBack()
                    }
                }
                catch (ex: Exception) {
                    LogUtils2.logException(ex)
                }
            }
        }
    }

    companion object {
        /**
         * These strings only select a branch by equality, so their text has no other meaning.
         */
        private const val INITIAL_TYPE = "INITIAL_TYPE"
        private const val FINAL_TYPE = "FINAL_TYPE"
    }
}
