/*
 * Shows the splash screen and, when its view contract calls animateSplash, waits 1500 ms and then
 * animates the icon inside the container. runIconAnimation loads the container's current
 * constraints into the shared constraintSet, moves and resizes the icon, starts a 2000 ms
 * AutoTransition and then applies the new constraints. The caller's callback runs when that
 * transition ends. The binding exists only from createBinding until onDestroyView clears it.
 */
package com.alretia.jpm.view.fragment.splash

import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.SplashBinding
import app.action.SplashView

class SplashFragment : BaseMvpFragment<Any>(), SplashView {

    /**
     * Reused on every run; clone overwrites everything it held, so nothing from an earlier run
     * carries over.
     */
    private val constraintSet by lazy { ConstraintSet() }
    private var binding: SplashBinding? = null

    override fun showUserVerification(verifyUserState: () -> Unit) {
        DialogUtils.showInternetConnectionFailDialog(requireActivity(), verifyUserState)
    }

    override fun showDniErrorDialog(closeAction: () -> Unit) {
        DialogUtils.showUnderstoodDialog(
            requireActivity(),
            R.string.identity_dni_dlg_title,
            getString(R.string.identity_dni_dlg_msg),
            closeAction,
        )
    }

    override fun createBinding(): ViewBinding {
        binding = SplashBinding.inflate(layoutInflater)
        return binding()
    }

    override fun setupViews() = Unit

    override fun animateSplash(onAnimationEnd: () -> Unit) {
        // If onDestroyView cleared the binding during the 1500 ms wait, the check skips the
        // animation, because binding() would throw.
        RxUtils.scheduleMillis(1500) {
            if (binding != null) this.runIconAnimation(onAnimationEnd)
        }
    }

    private fun runIconAnimation(onAnimationEnd: () -> Unit) {
        constraintSet.clone(binding().container)
        // A bias of 0.2 puts the icon a fifth of the way across its horizontal free space,
        // measured from the start side.
        constraintSet.setHorizontalBias(R.id.iv_ypf_icon, 0.2f)
        constraintSet.constrainWidth(R.id.iv_ypf_icon, getDimenPixelSize(R.dimen.splash_icon_target_width))
        constraintSet.constrainHeight(
            R.id.iv_ypf_icon, getDimenPixelSize(R.dimen.splash_icon_target_height)
        )
        // The transition has to begin before applyTo so the framework records the old layout and
        // animates to the new one; in the reverse order the icon would jump.
        playTransition(onAnimationEnd)
        constraintSet.applyTo(binding().container)
    }

    private fun playTransition(endListener: () -> Unit) {
        try {
            TransitionManager.beginDelayedTransition(binding().container, AutoTransition().apply {
                addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) = Unit
                    // Only a completed transition runs the callback; a cancelled one ends without
                    // it.
                    override fun onTransitionEnd(transition: Transition) = endListener()
                    override fun onTransitionCancel(transition: Transition) = Unit
                    override fun onTransitionPause(transition: Transition) = Unit
                    override fun onTransitionResume(transition: Transition) = Unit
                })
                setDuration(2000L)
            })
        } catch (error: Exception) {
            LogUtils2.logException(error)
        }
    }

    /**
     * Returns 0 when the fragment has no context.
     */
    private fun getDimenPixelSize(id: Int): Int = context?.resources?.getDimensionPixelSize(id) ?: 0
    private fun binding() = binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
