/*
 * Runs a cup promotion screen: MilaToHomeView callbacks fill texts, restyle the main button, show
 * a result banner and swap a looping dots animation for the points text. hideKeyboard starts the
 * dots loop. showMessage and onDestroyView end it by clearing dotsDrawable first, because the end
 * callback restarts the animation only while that field still holds a drawable.
 */
package com.alretia.jpm.view.fragment

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.viewbinding.ViewBinding
import milato.ContentView as MilaToHomeView
import app.ui.binding.FragmentMilaToHomeBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import com.alretia.jpm.R
import com.alretia.jpm.utils.TypefaceProvider
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class MilaToHomeFragment :
    BaseMvpFragment<Any>(),
    MilaToHomeView {

    private var _binding: FragmentMilaToHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * Non-null only while the dots loop should keep running; the end callback checks it before
     * each restart.
     */
    private var dotsDrawable: AnimatedVectorDrawableCompat? = null

    override fun createBinding(): ViewBinding {
        _binding = FragmentMilaToHomeBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() = with(binding) {
        addFragmentClickListeners(
            this@MilaToHomeFragment,
            includeToolbar.icBackArrow,
            btnCup,
        )
    }

    override fun showDetail(message: String, detail: String, chancesText1: String, chancesText2: String) = with(binding) {
        txtTitleCup.text = message
        txtBodyCup.text = detail
        txtOpportunity.text = chancesText1
        txtTakePart.text = chancesText2
    }

    override fun showItemAt(label: String, color: Int) = with(binding) {
        btnCup.text = label
        // color is passed as a background resource id.
        btnCup.setBackgroundResource(color)
    }

    override fun showMessage(quantity: String) = with(binding) {
        // The field is cleared before stop, so an end callback fired by stopping finds null and
        // does not restart the loop.
        val anim = dotsDrawable
        dotsDrawable = null
        anim?.stop()
        dotsAnimation.makeGone()
        txtPtos.makeVisible()
        txtPtos.text = quantity
    }

    override fun showConfirmation(textButton: String, title: String, subtitle: String, onClick: () -> Unit, titleRegular: Boolean) =
        with(binding) {
            snackBarError.makeVisible()
            snackbarErrorBtn.text = textButton
            txtSnackbarErrorTitle.text = title
            // When titleRegular is true the title switches to the medium typeface; otherwise it
            // keeps whatever typeface it already had.
            if (titleRegular) {
                txtSnackbarErrorTitle.typeface =
                    TypefaceProvider.getMedium(requireContext())
            }
            txtSnackbarErrorSubtitle.text = subtitle
            // The listener is replaced on each call, so only the latest onClick runs.
            snackbarErrorBtn.setOnClickListener { onClick.invoke() }
            finishView()
        }

    override fun setButtonEnabled(show: Boolean) = with(binding) {
        dotsAnimation.setGoneIf(!show)
        txtPtos.setGoneIf(show)
    }

    override fun setLoading(show: Boolean) = with(binding) {
        cupLoader.setGoneIf(!show)
    }

    override fun hideKeyboard(): Unit = with(binding) {
        dotsDrawable = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.dots_anim)
        // Restarts the dots animation each time it ends
        dotsDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                val anim = dotsDrawable ?: return
                // The restart is posted to the view's queue instead of calling start inside the
                // end callback itself.
                dotsAnimation.post {
                    anim.start()
                }
            }
        })

        dotsAnimation.setImageDrawable(dotsDrawable)
        dotsDrawable?.start()
    }

    override fun setRefreshing(enabled: Boolean) = with(binding) {
        btnCup.isEnabled = enabled
    }

    override fun onDestroyView() {
        // Callbacks are cleared and the field is set to null before stopping, so no restart gets
        // queued against a destroyed view.
        val anim = dotsDrawable
        dotsDrawable = null
        anim?.clearAnimationCallbacks()
        anim?.stop()
        super.onDestroyView()
        _binding = null
    }

    override fun showError(title: String) = with(binding) {
        includeToolbar.toolbarTitle.text = title
    }

    override fun showEmptyState() = with(binding) {
        snackBarError.makeGone()
    }
}
