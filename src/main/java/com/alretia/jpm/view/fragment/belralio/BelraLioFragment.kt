/*
 * Drives an input screen with a looping dots animation, a points label, a subtitle and a loading
 * indicator through DialogView calls. setupViews starts the animation and keeps it looping from an
 * end callback, and setTitle stops it and swaps it for the points text. showConfirm ties the
 * keyboard's Done action to a listener that receives the typed text, and ties every edit to a
 * second listener. The binding and the animation live from createBinding to onDestroyView, and
 * getBinding throws outside that span.
 */
package com.alretia.jpm.view.fragment.belralio

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.ui.binding.FragmentBelraLioBinding
import com.google.android.material.textfield.TextInputEditText
import com.alretia.jpm.R
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.removeInsetListener
import app.dialog.view.DialogView

class BelraLioFragment : BaseMvpFragment<Any>(), DialogView {

    private var binding: FragmentBelraLioBinding? = null

    /**
     * Kept in a field so the end callback can restart it and setTitle can stop it; it is nulled in
     * onDestroyView so a late callback finds nothing to restart.
     */
    private var dotsAnimation: AnimatedVectorDrawableCompat? = null

    private fun getBinding() = requireNotNull(binding)

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        binding = FragmentBelraLioBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun setupViews() {
        with(getBinding()) {
            addFragmentClickListeners(this@BelraLioFragment, ivBackArrow)
            // If create returns null, no animation is shown and dotsAnimation stays null, so the
            // later stop and restart calls do nothing.
            AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.dots_anim)?.let {
                it.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    // Starts the dots animation again each time the callback fires
                    override fun onAnimationEnd(drawable: Drawable) {
                        // The restart is posted to ivDotsAnimation, so it runs after the end
                        // callback has returned rather than inside it.
                        dotsAnimation?.let { anim ->
                            ivDotsAnimation.post { anim.start() }
                        }
                    }
                })
                // Assigned before start so the callback can find the drawable when the first run
                // ends.
                dotsAnimation = it
                ivDotsAnimation.setImageDrawable(it)
                it.start()
            }
            clToolbar.removeInsetListener()
        }
    }

    override fun isValid(): Boolean {
        // Returns true exactly when tilBelraLio currently shows an error, that is after showBody
        // was called with non-null text.
        return getBinding().tilBelraLio.error != null
    }

    override fun showHint(hint: String) {
        getBinding().tilBelraLio.hint = hint
    }

    override fun setTitle(points: String) {
        with(getBinding()) {
            // stop is skipped when no animation was created, and only the visibility swap happens.
            dotsAnimation?.stop()
            ivDotsAnimation.makeGone()
            tvPointsDetail.makeVisible()
            tvPointsDetail.text = points
        }
    }

    override fun showConfirm(actionListener: (String) -> Unit, changeListener: () -> Unit) {
        with(getBinding().etBelraLio) {
            requestFocus()
            setOnEditorActionListener { _, i, _ -> onEditorAction(actionListener, this, i) }
            // Each call adds one more watcher without removing earlier ones, so calling
            // showConfirm twice makes changeListener fire twice per edit.
            addTextChangedListener(ChangeTextWatcher(changeListener))
        }
    }

    private fun onEditorAction(actionListener: (String) -> Unit?, editText: TextInputEditText, i: Int): Boolean {
        // Only IME_ACTION_DONE is consumed; for example IME_ACTION_NEXT returns false, so
        // actionListener is not called and the system handles the action.
        val consumed = i == EditorInfo.IME_ACTION_DONE
        if (consumed) {
            actionListener(editText.text.toString())
        }
        return consumed
    }

    override fun refreshView() {
        getBinding().loadingStations.makeVisible()
    }

    override fun dismiss() {
        // Toggles the soft keyboard; fails when the fragment has no activity
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    override fun dismissDialogs() {
        getBinding().loadingStations.makeGone()
    }

    override fun showSubtitle(text: String) {
        with(getBinding().tvSubTitle) {
            this.text = text
        }
    }

    override fun showIconRes(maxLength: Int) {
        // Replaces every existing filter with a single length cap; with maxLength 8 a ninth
        // character is rejected.
        getBinding().etBelraLio.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun showLabel(text: String) {
        with(getBinding().etBelraLio) {
            setText(text)
            // Puts the cursor after the last character; for text "1234" the selection is 4.
            setSelection(text.length)
        }
    }

    override fun showBody(text: String?) {
        // Passing null clears the error, which makes isValid return false again.
        getBinding().tilBelraLio.error = text
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        dotsAnimation = null
    }

    /**
     * The watcher ignores the edited content and only signals that a change happened.
     */
    private class ChangeTextWatcher(private val callback: () -> Unit?) : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            callback()
        }
    }
}
