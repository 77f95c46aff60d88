/*
 * Shows and hides a loading view held in a ViewStub, fading its alpha over 400 ms. The stub is
 * inflated on the first fadeIn and the inflated view is kept, so fadeOut before that does nothing,
 * and after reset both calls do nothing.
 */
package com.alretia.jpm.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewStub
import app.util.view.makeGone
import app.util.view.makeVisible
import com.alretia.jpm.R

class LoadingOverlay(rootView: View) {

    private var loadingStub: ViewStub? = null
    private var loadingView: View? = null

    init {
        loadingStub = rootView.findViewById(R.id.loading_stub)
    }

    fun fadeOut() {
        loadingView?.animate()?.setDuration(400)?.alpha(0f)?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Hidden with makeGone only once the fade to transparent has finished.
                loadingView?.makeGone()
            }
        })
    }

    fun fadeIn() {
        if (loadingStub != null && loadingView == null)
            loadingView = loadingStub?.inflate()

        loadingView?.let { view ->
            view.alpha = 0f
            view.makeVisible()
            view.animate()?.setDuration(400)?.alpha(1f)?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    loadingView?.makeVisible()
                }
            })
        }
    }

    fun reset() {
        loadingStub = null
        loadingView = null
    }
}
