/*
 * Decides where to go after the success text finishes fading in, following a further 2000 ms
 * pause. The Handler is created on the thread that delivers the animation end, so the delayed
 * navigation runs on that thread's looper. Exactly one route runs: fromActivity takes precedence
 * and returns RESULT_OK through showResult. Otherwise either nav-graph flag calls goBack, and
 * failing both the fragment presses back.
 */
package com.alretia.jpm.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Handler

class CardAddAnimationEndListener(
    private val fromActivity: Boolean,
    private val fragment: AddCardFragment,
    private val fromNavGraph: Boolean,
    private val fromNavGraphPayment: Boolean,
    private val goBack: () -> Unit,

    ) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        Handler().postDelayed(Runnable {
            navigateAfterAnimation(
                fromActivity,
                fragment,
                fromNavGraph,
                fromNavGraphPayment,
                goBack
            )
        }, 2_000)
    }

    private companion object {
        private fun navigateAfterAnimation(
            fromActivity: Boolean,
            fragment: AddCardFragment,
            fromNavGraph: Boolean,
            fromNavGraphPayment: Boolean,
            goBack: () -> Unit
        ) {
            when {
                fromActivity -> fragment.showResult(Activity.RESULT_OK)
                fromNavGraph || fromNavGraphPayment -> goBack()
                else -> fragment.pressBack()
            }
        }
    }
}
