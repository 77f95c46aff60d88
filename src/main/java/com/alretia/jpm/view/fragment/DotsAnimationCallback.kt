/*
 * Keeps the dots loading animation looping: each time the drawable ends, it starts again on the
 * next message-queue pass, unless the dots view has been set to GONE.
 */
package com.alretia.jpm.view.fragment

import android.graphics.drawable.Drawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.ui.binding.ScBenefitListBinding

internal class DotsAnimationCallback(
    private val binding: ScBenefitListBinding,
    private val dotsDrawable: AnimatedVectorDrawableCompat
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable) {
        if (binding.dotsAnimation.visibility != View.GONE) {
            binding.dotsAnimation.post { dotsDrawable.start() }
        }
    }
}
