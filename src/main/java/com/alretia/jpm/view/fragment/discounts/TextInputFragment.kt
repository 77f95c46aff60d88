/*
 * Base for screens that take one text entry and confirm it. Subclasses supply the binding, button,
 * layout and field, and showDialog wires the field with the caller's filter, an all-caps filter, a
 * Done-key action and a per-change callback. Errors are shown on the input layout through
 * showError, and setLoading toggles the action button.
 */
package com.alretia.jpm.view.fragment.discounts

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.payment.confirm.PaymentConfirmView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

abstract class TextInputFragment<T : ViewBinding> : BaseMvpFragment<Any>(), PaymentConfirmView {

    /**
     * Subclasses assign this; requireBinding throws if it is called before that or after
     * onDestroyView clears it.
     */
    protected var binding: T? = null
    protected fun requireBinding() = binding!!

    abstract val actionButton: Button
    abstract val inputLayout: TextInputLayout
    abstract val inputEditText: TextInputEditText

    /**
     * Only source, start and end reach the caller's filter, and the destination span and range are
     * ignored; the text it returns replaces the typed input.
     */
    private fun filterSequence(filter: (source: CharSequence, start: Int, end: Int) -> CharSequence,
                               source: CharSequence, start: Int, end: Int, dest: Spanned, destStart: Int, destEnd: Int) : CharSequence {
        return filter(source, start, end)
    }

    private fun handleEditorAction(actionListener: () -> Unit, view: TextView?, actionId: Int, event: KeyEvent?) : Boolean {
        // Only the Done action counts as handled; other actions return false so the default
        // behaviour still applies.
        val actionHandled = actionId == EditorInfo.IME_ACTION_DONE

        if (actionHandled) {
            actionListener()
        }

        return actionHandled
    }

    override fun showSteps(title: Int, message: Int, button: Int) {
        // Skipped when the fragment has no activity.
        activity?.let {
            DialogUtils.showResourceErrorDialog(it, title, message, button)
        }
    }

    override fun setLoading(enable: Boolean) {
        actionButton.isEnabled = enable
    }

    override fun isEnabled() = inputLayout.error != null

    override fun showDialog(filter: (source: CharSequence, start: Int, end: Int) -> CharSequence, actionListener: () -> Unit, changeListener: (string: String) -> Unit) {
        inputEditText.run {
            requestFocus()
            // Both filters go after any filters already present, so the caller's filter sees the
            // input before it is upper-cased; each call adds another pair of filters and another
            // change watcher.
            filters = filters.plus(arrayOf(
                InputFilter { source, start, end, dest, destStart, destEnd -> filterSequence(filter, source, start, end, dest, destStart, destEnd) },
                InputFilter.AllCaps() // Force capital letters of EditText.
            ))
            setOnEditorActionListener { view, actionId, event -> handleEditorAction(actionListener, view, actionId, event) }
            inputEditText.addTextChangedListener(TextChangeWatcher(changeListener))
        }
    }

    override fun onBack() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_FORCED, 0
        )
    }

    override fun showError(text: String?) {
        inputLayout.error = text
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    class TextChangeWatcher(private val changeListener: (string: String) -> Unit) : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            // A null editable passes the string "null" to the listener.
            changeListener(editable.toString())
        }
    }
}
