/*
 * Shows a full-screen confirmation for a redemption in progress, then closes itself with a
 * circular reveal. onCreate fills in the message, sets a session flag and schedules the reveal.
 * When the timer fires, it runs the reveal and the motion transition together, and the animation's
 * end listener finishes the activity without an exit transition. Back presses are ignored, so that
 * listener is the only way out shown here.
 */
package com.alretia.jpm.view.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.alretia.jpm.R
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.view.activity.base.DaggerBaseActivity
import app.ui.binding.RedeemCouponFbBinding
import app.environment.SessionManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.math.hypot
import androidx.viewbinding.ViewBinding
import app.util.view.makeInvisible

class RedeemCouponFbActivity : DaggerBaseActivity() {

    @Inject
    lateinit var presenter: SessionManager

    private lateinit var binding: RedeemCouponFbBinding

    /**
     * Held so onDestroy can cancel a reveal that has not run yet.
     */
    private var revealDisposable: Disposable? = null

    override fun createContentView(): ViewBinding {
        binding = RedeemCouponFbBinding.inflate(layoutInflater)
        return binding
    }

    override fun onBackPressed() {
        //do nothing
    }

    override fun onDestroy() {
        revealDisposable?.dispose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // Set on every launch of this screen, before the reveal is scheduled.
            presenter.putFlag("CHECK_APP_RATING", true)

            txtMsg.setText(getString(R.string.benefit_detail_msg_redeem_ongoing, extras2.getString(ARGUMENT_POINTS)))

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                // The listener removes itself on the first system UI change, so the reveal is
                // scheduled only once, 1000 ms later. Older versions schedule it right away with a
                // 2000 ms delay.
                window.decorView.setOnSystemUiVisibilityChangeListener { _ ->
                    window.decorView.setOnSystemUiVisibilityChangeListener(null)
                    revealDisposable = scheduleReveal(1000)
                }
            } else {
                revealDisposable = scheduleReveal(2000)
            }
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            // Miles mode replaces the icon and the message set above.
            if (extras2.getBoolean(IS_MODE_MILES)) {
                imgIcon.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_feedback_miles, null))
                txtMsg.text = getText(R.string.benefit_detail_msg_redeem_ongoing_miles)
            }
        }
    }

    /**
     * The timer fires the reveal and the motion transition together. The returned Disposable lets
     * the caller cancel it.
     */
    private fun scheduleReveal(mileSeconds: Int): Disposable {
        return binding.run {
            RxUtils.scheduleMillis(mileSeconds) {
                startCircularReveal(motionLayout)
                motionLayout.transitionToEnd()
            }
        }
    }

    /**
     * The center is taken from x, y plus half the size, in the parent's coordinates. The radius is
     * twice the distance from the origin to that center; for example, a center at (300, 400) gives
     * 2 × 500 = 1000. The animation shrinks from that radius to 0 over 1000 ms. Miles mode centers
     * on motionLayout, otherwise on centerClippingCircle.
     */
    private fun startCircularReveal(myView: View) {
        // Each val is assigned exactly once, in whichever branch runs.
        val cx: Int
        val cy: Int
        binding.run {
            if (extras2.getBoolean(IS_MODE_MILES)) {
                cx = (motionLayout.x.toInt() + (motionLayout.width / 2))
                cy = motionLayout.y.toInt() + (motionLayout.height / 2)
                myView.let {
                    val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat() * 2
                    val anim = ViewAnimationUtils.createCircularReveal(it, cx, cy, finalRadius, 0f)
                    anim.duration = 1000
                    anim.addListener(RevealEndListener(myView, this@RedeemCouponFbActivity))
                    anim.start()
                }
            } else {
                cx = (centerClippingCircle.x.toInt() + (centerClippingCircle.width / 2))
                cy = centerClippingCircle.y.toInt() + (centerClippingCircle.height / 2)
                myView.let {
                    val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat() * 2
                    val anim = ViewAnimationUtils.createCircularReveal(it, cx, cy, finalRadius, 0f)
                    anim.duration = 1000
                    anim.addListener(RevealEndListener(myView, this@RedeemCouponFbActivity))
                    anim.start()
                }
            }
        }
    }

    /**
     * Hides the view, finishes the activity and passes 0, 0 so that no exit animation plays.
     */
    class RevealEndListener(private val view: View, private val activity: RedeemCouponFbActivity) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.makeInvisible()
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }

    companion object {
        /**
         * Keys read from extras2; the launching code must use the same strings.
         */
        private const val ARGUMENT_POINTS = "ARGUMENT_POINTS123"
        private const val IS_MODE_MILES = "IS_MODE_MILES123"
    }

}
