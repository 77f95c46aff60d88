/*
 * Renders a payment feedback dialog whose content and state are set by the presenter through the
 * view interface methods. onContentReady wires the close and banner clicks and captures the footer
 * binding once its stub inflates, which showWarning relies on. Two MotionLayouts, the outer base
 * and the inner rating one, report their transitions to one RateListener through
 * TransitionForwarder, with each event tagged by the layout id. Later calls move the base between
 * its start and end states, switch it to a final transition, or reload its scene.
 */
package com.alretia.jpm.view.fragment.dialogs.feedback

import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ImageView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import app.ui.viewholder.OrderDetailsAdapter
import app.ui.binding.ActionDescriptionBinding
import app.ui.binding.FeedbackDialogBinding
import app.feedback.RateListener
import app.feedback.RatingFeedbackPresenter
import app.feedback.RatePaymentView
import app.model2.FbItemBase
import app.util.view.addDialogClickListeners
import app.util.view.makeGone
import app.util.view.makeInvisible
import app.util.view.makeVisible
import app.util.view.setEnabledAll
import app.util.view.setGoneIf

import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment

import visibility.ActivityVisibilityHelper

class PymtFeedbackDlgFragment : MvpDialogFragment<RatingFeedbackPresenter, FeedbackDialogBinding>(),
    RatePaymentView {
    /**
     * Null until footerButtonStub inflates; it is then set by the inflate listener registered in
     * onContentReady.
     */
    private var footerBinding: ActionDescriptionBinding? = null

    /**
     * Shorthand for the included feedback layout that most view methods write to.
     */
    private val includeFbView get() = binding.feedbackView

    private fun getBinding() = binding

    override fun inflateBinding() = FeedbackDialogBinding.inflate(layoutInflater)

    override fun getThemeResId() = R.style.Theme_Dialog

    override fun onContentReady() {
        with(getBinding()) {
            this@PymtFeedbackDlgFragment.addDialogClickListeners(closeIcon, includeFbView.banner)
            // The binding is captured only if the stub inflates after this listener is registered;
            // a stub inflated earlier would leave footerBinding null.
            footerButtonStub.setOnInflateListener { _, inflated ->
                footerBinding = ActionDescriptionBinding.bind(inflated)
            }
        }
    }

    override val shouldInterceptBackKey = true

    /**
     * The integer elevation is converted to a float and applied to the top bar.
     */
    override fun setCount(elevation: Int) = getBinding().topBar.setElevation(elevation.toFloat())

    /**
     * Returns the current text of the comment field.
     */
    override fun getAmount() = includeFbView.motionRateInclude.edComment.text.toString()

    override fun setHint(stationName: String) {
        includeFbView.txtStationName.text = stationName
    }

    override fun setVisible(show: Boolean) {
        includeFbView.icAcaLogo.setGoneIf(!show)
    }

    override fun setEnabled(show: Boolean) {
        includeFbView.tvSubTitle.setGoneIf(!show)
    }

    /**
     * Each layout gets its own forwarder, which replaces any listener set on it earlier; the
     * shared listener tells the two apart by layout id.
     */
    override fun setRateListener(listener: RateListener) {
        getBinding().motionBase.attachTransitionListener(listener)
        includeFbView.motionRateInclude.motionLayout.attachTransitionListener(listener)
    }

    override fun showProgress() {
        with(getBinding().motionBase) {
            // The transition is set before transitionToEnd() runs on the same layout.
            setTransition(R.id.finalTransition)
            // The check mark icon is set before the animation runs, so the end state shows it.
            setOkIcon()
            transitionToEnd()
        }
    }

    override fun clearFields() {
        setOkIcon()
        // Reloading the scene resets motionBase to the transitions in that XML, which drops the
        // finalTransition chosen by showProgress.
        getBinding().motionBase.loadLayoutDescription(R.xml.motion_scene_scroll_feedback)
    }

    override fun setOnChanged(onVisibilityChanged: (Boolean) -> Unit) {
        // Each visibility flag from the helper is passed to the callback unchanged.
        ActivityVisibilityHelper.setListener(activity) { onVisibilityChanged(it) }
    }

    override fun showTitle(text: String) {
        getBinding().title.text = text
    }

    override fun showSubtitle(date: String) {
        includeFbView.txtDate.text = date
    }

    override fun showItems(list: List<FbItemBase>) {
        with(includeFbView.rvItems) {
            // A new layout manager and adapter are built on every call, so a repeated call
            // replaces the list instead of updating it.
            layoutManager = LinearLayoutManager(this.context)
            adapter = OrderDetailsAdapter(list)
        }
    }

    /**
     * bgColor and textColor are color resource ids resolved here, and icon is a drawable resource
     * id.
     */
    override fun showDetails(msg: String, bgColor: Int, textColor: Int, icon: Int) {
        with(includeFbView) {
            lyDisclaimer.run {
                txtMessageInfo.run {
                    text = msg
                    setTextColor(txtMessageInfo.resources.getColor(textColor))
                }
                setBackgroundColor(resources.getColor(bgColor))
                makeVisible()
            }
            iconInfo.setImageResource(icon)
        }
    }

    override fun showWarning(label: String) {
        with(getBinding()) {
            footerButtonStub.makeVisible()
            bottomShadow.makeVisible()
            // Skipped while the stub has not inflated yet, so the label and click listener are set
            // only once footerBinding exists.
            footerBinding?.apply {
                this@PymtFeedbackDlgFragment.addDialogClickListeners(actionButton)
                actionButton.text = label
            }
        }
    }

    override fun setExpanded(show: Boolean) {
        // Inverted compared with the other toggles: show true hides the close icon.
        getBinding().closeIcon.setGoneIf(show)
    }

    private fun setOkIcon() {
        getBinding().circleImage.setImageDrawable(
            VectorDrawableCompat.create(resources, R.drawable.ic_circle_ok_white, null)
        )
    }

    override fun setButtonEnabled(show: Boolean) {
        includeFbView.vgCanje.setGoneIf(!show)
    }

    override fun setChecked(show: Boolean) {
        with(includeFbView) {
            motionRateInclude.root.setGoneIf(!show)
            // The background is changed only when hiding; showing again leaves it as it is.
            if (!show)
                bgGray2.background = ContextCompat.getDrawable(requireContext(), R.color.gray_home)
        }
    }

    override fun setRequired(collapse: Boolean) {
        with(getBinding()) {
            // Collapsing sends the base to its start state, scrolls to the bottom and focuses the
            // comment field so typing can begin; otherwise the base goes to its end state.
            if (collapse) {
                motionBase.transitionToStart()
                nestedScroll.fullScroll(View.FOCUS_DOWN)
                includeFbView.motionRateInclude.edComment.requestFocus()
            } else {
                motionBase.transitionToEnd()
            }
        }

    }

    override fun setSelected(show: Boolean) {
        with(includeFbView.motionRateInclude.edComment) {
            isEnabled = show
            // With false the field is both disabled and gone; with true it is enabled and shown.
            this@with.setGoneIf(!show)
        }
    }

    override fun setLoading(enable: Boolean) {
        with(includeFbView.motionRateInclude) {
            // The three emoji views are enabled or disabled together.
            setEnabledAll(arrayOf<View>(neutralEmoji, happyEmoji, sadEmoji), enable)
        }
    }

    override fun showConfirmDialog(sendMsg: () -> Unit) {
        // Only the send action calls sendMsg and returns true to consume the event; any other
        // action returns false, so default handling continues.
        includeFbView.motionRateInclude.edComment.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMsg()
                true
            } else false
        }
    }

    override fun hideKeyboard() {
        // Only moves the base layout to its end state; nothing here talks to the input method.
        getBinding().motionBase.transitionToEnd()
    }

    override fun showMessage(text: String) {
        includeFbView.tvSubTitle.text = text
    }

    override fun setProgress(height: Int, resourceColor: Int) {
        includeFbView.middleBarTitle.run {
            setBackgroundResource(resourceColor)
            // The height arrives in dp and is converted to pixels before it is assigned.
            layoutParams.height = FormatUtils.dpToPx(height)
        }
    }

    // Forwards transition events to the listener, tagged with the id of the MotionLayout that raised them
    private class TransitionForwarder(private val listener: RateListener) :
        TransitionAdapter() {
        override fun
                onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
            listener.onItemSelected(motionLayout.id, startId, endId)
        }

        override fun
                onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            // Reports the layout's currentState, not the currentId argument.
            listener.onPageChanged(motionLayout.id, motionLayout.currentState)
        }

        override fun
                onTransitionChange(
                motionLayout: MotionLayout,
                start: Int,
                end: Int,
                progress: Float
        ) {
            // progress is the fraction of the way from start to end.
            listener.onSliderMoved(motionLayout.id, start, end, progress)
        }
    }

    private fun MotionLayout.attachTransitionListener(listener: RateListener) {
        setTransitionListener(TransitionForwarder(listener))
    }

    /**
     * Yields null and leaves the image unchanged when the fragment has no context, for example
     * after it detaches.
     */
    private infix fun ImageView.setResource(drawable: Int) =
        this@PymtFeedbackDlgFragment.context?.let { ctx ->
            setImageDrawable(ContextCompat.getDrawable(ctx, drawable))
        }

    override fun showSuccess() {
        includeFbView.lyDisclaimer.makeGone()
    }

    override fun setStep(emoji: Int) {
        with(includeFbView.motionRateInclude) {
            // Maps -1 to sad, 1 to happy and 0 to neutral; setStep(1) changes only happyEmoji, and
            // any other value changes nothing.
            when (emoji) {
                -1 -> sadEmoji setResource R.drawable.orange_second_result_icon_sad_emoji
                1 -> happyEmoji setResource R.drawable.blue_result_icon_happy_emoji
                0 -> neutralEmoji setResource R.drawable.orange_result_icon_neutral_emoji
            }
        }
    }

    override fun showEmptyState() {
        with(includeFbView) {
            // Invisible rather than gone, so the rating layout keeps its space while the sent
            // confirmation is shown.
            motionRateInclude.motionLayout.makeInvisible()
            vgCommentSent.run {
                makeVisible()
                with(icMsgSent) {
                    // Each view starts its own animation resource and is then made visible.
                    startAnimation(
                        AnimationUtils.loadAnimation(context, R.anim.comment_sent_anim)
                    )
                    makeVisible()
                }
                with(lblCommentSend) {
                    startAnimation(
                        AnimationUtils.loadAnimation(context, R.anim.lbl_comment_sent_animation)
                    )
                    makeVisible()
                }
            }
        }
    }

    override fun showNotice(show: Boolean, image: String) {
        with(includeFbView.banner) {
            // An empty image string skips loading and leaves imgBannerPelrinex as it was, but the
            // banner's visibility still follows show.
            if (image.isNotEmpty())
                AvatarImageLoader.loadImageSimple(image, includeFbView.imgBannerPelrinex)
            setGoneIf(!show)
        }
    }
}
