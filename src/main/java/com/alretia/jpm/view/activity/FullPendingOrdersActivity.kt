/*
 * Shows pending full-store orders and responds to presenter calls through its view interface. The
 * empty state plays a check-mark animation with fading captions, and setLoading opens a
 * canceled-order dialog whose buttons either run the caller's callback or go to the main screen.
 */
package com.alretia.jpm.view.activity

import android.graphics.drawable.Animatable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.mvp.fullstore.pendingsorders.PendingOrdersLoadingView
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.FullPendingOrdersBinding
import app.dialogs.CanceledOrderDialog
import app.util.view.makeVisible

class FullPendingOrdersActivity : BaseMvpActivity(), PendingOrdersLoadingView {

    lateinit var binding: FullPendingOrdersBinding

    override fun usesLoadingLayout() = true
    override fun createContentView(): ViewBinding {
        binding = FullPendingOrdersBinding.inflate(layoutInflater)
        return binding
    }

    override fun showEmptyState() {
        binding.checkAnimView.makeVisible()

        // Both casts assume the layout supplies a TransitionDrawable background and an Animatable
        // image; any other drawable throws ClassCastException.
        val circleBackground = binding.checkAnimView.background as TransitionDrawable
        val checkImage = binding.checkImage.drawable as Animatable

        // The 2000 ms circle transition matches the 2000 ms text fade, so circle and captions
        // finish together.
        circleBackground.startTransition(2000)

        binding.checkImage.makeVisible()
        checkImage.start()

        binding.deliveredText1.fadeInText()
        binding.deliveredText2.fadeInText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.run {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun setLoading(
        wPts: Boolean,
        listener: () -> Unit,
    ) {
        DialogUtils.showFullOrderCanceledDialog(
            supportFragmentManager,
            wPts,
            object : CanceledOrderDialog.Listener {
                override fun onConfirm() {
                    listener()
                }

                // Cancel never calls listener; it opens the main activity instead.
                override fun onCancel() {
                    presenterHelper.openMainActivity()
                }
            }
        )
    }

    /**
     * Animates from the current alpha to fully opaque over 2000 ms, so it only reads as a fade
     * when the text starts below alpha 1.
     */
    private fun TextView.fadeInText() = apply {
        makeVisible()
        animate().alpha(1.0f).setDuration(2000L)
    }
}
