/*
 * Keeps the loading-dots vector animation looping: each time a run ends it schedules a new start,
 * but only while the dots view is not GONE, so hiding that view ends the loop.
 */
package com.alretia.jpm.view.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.ui.binding.ActivityMyPeldavelBinding

class DotsAnimationCallback(
    private val binding: ActivityMyPeldavelBinding,
    private val animated: AnimatedVectorDrawableCompat
): AnimationCallback() {
    // Starts the animation again while the dots are still shown
    override fun onAnimationEnd(drawable: Drawable) {
        if (binding.dotsAnimation.visibility != View.GONE)
            // Posting defers the restart to a later pass of the UI thread instead of starting
            // again inside the end callback itself.
            binding.dotsAnimation.post { startAnimation(animated) }
    }

    private fun startAnimation(dots: AnimatedVectorDrawableCompat) {
        dots.start()
    }
}
