/*
 * Picasso load callback that hides the given view once loading ends, whether the image loaded or
 * failed.
 */
package com.alretia.jpm.utils

import android.view.View
import app.util.view.makeGone
import com.squareup.picasso.Callback

class HideViewOnLoadCallback (
    private val view: View
) : Callback {
    private fun hideView() {
        view.makeGone()
    }

    override fun onSuccess() {
        hideView()
    }

    override fun onError(e: Exception?) {
        hideView()
    }
}
