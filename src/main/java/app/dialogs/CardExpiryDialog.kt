/*
 * Lets the user pick a card expiry month and two-digit year on two number pickers and hands the
 * result to an ExpiryDateListener as a "MM/YY"-style string. onContentReady sets the picker ranges
 * and then wires the buttons, so the binding from createBinding must already exist.
 */
package app.dialogs

import android.view.View
import app.ui.binding.CardValidDateDialogBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment
import java.util.Calendar

class CardExpiryDialog: BaseDialogFragment() {

    private var listener: ExpiryDateListener? = null

    private var _binding: CardValidDateDialogBinding? = null
    private val binding get() = _binding!!

    private fun onConfirmClick(binding: CardValidDateDialogBinding, view: View) {
        // With no listener set, confirm does nothing and the dialog stays open; only cancel closes
        // it.
        listener?.let {
            // Pads single-digit months: 3 becomes "03", 11 stays 11, so month 3 with year 27 gives
            // "03/27".
            val month = binding.monthPicker.value.let { if (it < 10) "0$it" else it }
            val year = binding.yearPicker.value
            it.onDateSelected("$month/$year")
            dismiss()
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Must run after createBinding, since binding throws while _binding is null.
     */
    fun setupClickListeners() {
        with(binding) {
            acceptButton.setOnClickListener {
                onConfirmClick(this, it)
            }
            cancelButton.setOnClickListener {
                onCancelClick(it)
            }
        }
    }

    fun setListener(listener: ExpiryDateListener) {
        this.listener = listener
    }

    override fun getThemeResId(): Int = R.style.Theme_Dialog_Transparents_Scale_From_Center

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        _binding = CardValidDateDialogBinding.inflate(layoutInflater)
        return binding
    }

    override fun onContentReady() {
        // Keeps only the last two digits of the year, matching the two-digit year in the output
        // string.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100
        with (binding) {
            // Set up month picker
            monthPicker.apply {
                minValue = 1
                maxValue = 12
            }

            // Set up year picker
            yearPicker.apply {
                minValue = currentYear
                maxValue = currentYear + 30
                // Stops the wheel from scrolling past the maximum and wrapping back to the current
                // year.
                wrapSelectorWheel = false
            }

            setupClickListeners()
        }
    }

    fun interface ExpiryDateListener {
        fun onDateSelected(date: String)
    }

    companion object {
        fun newInstance(): CardExpiryDialog {
            return CardExpiryDialog()
        }
    }
}
