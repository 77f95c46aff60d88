/*
 * Dialog that lists indication steps and reacts to the presenter's view callbacks. It fills a
 * RecyclerView with the steps, sets the title and button text, and toggles an error panel and a
 * loading overlay. On success it plays a background transition, a check animation and a text
 * fade-in. The close icon is hidden in onViewCreated and registered with the back, toast-close and
 * understood buttons in onContentReady. The intro callback just dismisses the dialog.
 */
package com.alretia.jpm.view.fragment.dialogs

import android.graphics.drawable.Animatable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.DialogPictureIndicationsBinding
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.LifecycleListener
import com.alretia.jpm.mvp.signup.ProofOfLifeView
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import app.home.indications.IndicationAdapter as RenaperAdapter
import items.PairBase as RenaperIndicationItem
import app.util.view.addDialogClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf

class IndicationsDialog :
    MvpDialogFragment<LifecycleListener, DialogPictureIndicationsBinding>(),
    ProofOfLifeView {

    /**
     * Makes the text visible, then animates alpha to 1 over 2000 ms; if alpha is already 1, the
     * fade has no visible effect. It returns the same view.
     */
    private fun fadeInText(txtDelivered: TextView): TextView {
        return txtDelivered.apply {
            makeVisible()
            animate().alpha(1f).setDuration(2000L)
        }
    }

    override fun showLormeLorIntro() {
        dismiss()
    }

    override fun showLormeLorSuccess() {
        binding.apply {
            vgCheckAnimView.makeVisible()

            // These casts throw if the background is not a TransitionDrawable or the image
            // drawable is not Animatable.
            val bg = vgCheckAnimView.background as TransitionDrawable
            val headerImage = imgCheck.drawable
            val headerImageAnim = headerImage as Animatable

            // The background transition and the text fade both last 2000 ms, so they end together.
            bg.startTransition(2000)
            imgCheck.makeVisible()
            headerImageAnim.start()

            fadeInText(txtDelivered)
        }
    }

    override fun showLormeLorError(
        show: Boolean,
        title: String?
    ) {
        binding.apply {
            // The panel is hidden when show is false; the title is set either way, and a null
            // title leaves the text empty.
            unidentifiedErrorView.setGoneIf(!show)
            txtRenaperUnidentifiedError.text = title
        }
    }

    override fun showLormeLorStatus(
        title: String,
        btnText: String,
        showError: Boolean
    ) {
        binding.apply {
            dlgTitle.text = title
            btnUnderstood.text = btnText
            // This shares the error panel with showLormeLorError, so whichever call comes last
            // decides its visibility.
            unidentifiedErrorView.setGoneIf(!showError)
        }
    }

    override fun showLormeLorSteps(list: List<RenaperIndicationItem>) {
        binding.rvIndications.apply {
            // A new layout manager and adapter are created on each call, replacing any earlier
            // list.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = RenaperAdapter(list)
        }
    }

    override fun setLormeLorEnabled(show: Boolean) {
        // The overlay is visible only while show is true.
        binding.containerLoadingAccumulation.root.setGoneIf(!show)
    }

    override fun inflateBinding() = DialogPictureIndicationsBinding.inflate(layoutInflater)

    override fun getThemeResId(): Int {
        return R.style.Theme_Dialog_With_StatusBar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            ibClose.makeGone()
        }
    }

    override fun onContentReady() {
        binding.apply {
            addDialogClickListeners(
                this@IndicationsDialog,
                btnBack, btnCloseToast, btnUnderstood, ibClose
            )
        }
    }
}
