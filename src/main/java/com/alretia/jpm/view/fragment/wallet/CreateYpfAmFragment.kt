/*
 * Shows a form with a prefix field, a suffix field, a DNI text and an error message, and its view
 * contract reads, clears, focuses and tints those views. showChoice adds the callbacks: the IME
 * done action on the suffix field, and text changes on both fields, reported by view id.
 * setupViews adds the back button listener and, 50 ms later, calls showLoader, which toggles the
 * soft keyboard.
 */
package com.alretia.jpm.view.fragment.wallet

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.CreateYpfAmFragmentBinding
import app.dec.DecView
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf

class CreateYpfAmFragment : BaseMvpFragment<Any>(), DecView {

    private var binding: CreateYpfAmFragmentBinding? = null

    override fun showConfirm(retry: () -> Unit, cancel: () -> Unit) {
        DialogUtils.showRetryCancelDialog(requireActivity(), retry, cancel)
    }

    /**
     * idColor is a color resource id, which setBackgroundTint turns into a tint list; showCount
     * tints the suffix field and setIndex tints the prefix field.
     */
    override fun showCount(idColor: Int) {
        binding().suffixCuilInput.setBackgroundTint(idColor)
    }

    override fun showLoader() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_IMPLICIT, 0
        )
    }

    override fun showAlert(title: String, message: String, understood: () -> Unit) {
        DialogUtils.showSimpleDialog(
            activity, title, message, getString(R.string.label_understood_mayusc), understood
        )
    }

    override fun showChoice(onDone: () -> Unit, onChange: (viewId: Int) -> Unit) {
        val binding = this.binding()
        // Returning true consumes only the done action; the default handling still gets every
        // other IME action.
        binding.suffixCuilInput.setOnEditorActionListener { _, actionId, _ ->
            val isActionDone = actionId == EditorInfo.IME_ACTION_DONE
            if (isActionDone) onDone()
            isActionDone
        }
        // Each change reports the id of the field that changed, so the receiver can tell prefix
        // from suffix.
        binding.prefixCuilInput.watchText(onChange)
        binding.suffixCuilInput.watchText(onChange)
    }

    override fun createBinding(): ViewBinding {
        binding = CreateYpfAmFragmentBinding.inflate(layoutInflater)
        return binding()
    }

    override fun setupViews() {
        binding().run {
            addFragmentClickListeners(backButton)
            // Runs after setupViews returns; toggleSoftInput shows the keyboard if it is hidden
            // and hides it if it is shown.
            RxUtils.scheduleMillis(50) { this@CreateYpfAmFragment.showLoader() }
        }
    }

    private fun EditText.watchText(onChange: (viewId: Int) -> Unit) =
        this.addTextChangedListener(object : SimpleTextWatcher() {
            // id here is the receiving EditText's id. The callback fires on every edit, including
            // the setText("") calls in hideLoader and showHelp.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                onChange(id)
        })

    override fun setIndex(idColor: Int) {
        binding().prefixCuilInput.setBackgroundTint(idColor)
    }

    override fun getCode() = binding().suffixCuilInput.text.toString()
    override fun setCode(dni: String) = binding().dniText.setText(dni)
    override fun getValue() = binding().prefixCuilInput.text.toString()
    /**
     * hideLoader empties the prefix field and showHelp empties the suffix field; clearInput and
     * reset only move focus, to the suffix and the prefix field.
     */
    override fun hideLoader() = binding().prefixCuilInput.setText("")
    override fun clearInput() { binding().suffixCuilInput.requestFocus() }
    override fun showHelp() = binding().suffixCuilInput.setText("")
    override fun setEnabled(show: Boolean) = binding().errorMessage.setGoneIf(!show)
    override fun reset() { binding().prefixCuilInput.requestFocus() }

    private fun View.setBackgroundTint(idColor: Int) {
        // Does nothing while the fragment has no context.
        this@CreateYpfAmFragment.context?.let {
            ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(it, idColor))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun binding() = binding!!
}
