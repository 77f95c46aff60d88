/*
 * Hides the loading container once its 1000 ms fade in playSuccessAnimation ends, so the now fully
 * transparent overlay does not stay visible over the success panel.
 */
package com.alretia.jpm.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.ui.binding.AddCardBinding
import app.util.view.makeGone

class LoadingHideAnimationListener(private val binding: AddCardBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.containerLoading.makeGone()
    }
}
