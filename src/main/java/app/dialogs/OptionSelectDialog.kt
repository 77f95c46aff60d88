/*
 * Offers a bottom sheet of radio options and passes the checked option's text to the select
 * listener when the confirm button is tapped. Checking an option enables the confirm button and
 * stores its label in selectedValue. resetSelection clears both on view creation and on every
 * dismissal, so a reopened sheet starts empty.
 */
package app.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import app.ui.binding.BottomSheetMotorBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alretia.jpm.R

class OptionSelectDialog : BottomSheetDialogFragment(), RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Holds the checked button's text; an empty string means nothing is checked.
     */
    private var selectedValue = ""
    private lateinit var binding: BottomSheetMotorBinding
    private var onSelectListener: ((String) -> Unit)? = null

    fun setOnSelectListener(listener: ((String) -> Unit)) {
        onSelectListener = listener
    }

    override fun getTheme(): Int {
        return R.style.Theme_Transparent_bottomSheet
    }

    private fun resetSelection() {
        selectedValue = ""
        binding.rgMotor.clearCheck()
        setConfirmEnabled(false)
    }

    private fun setConfirmEnabled(enabled: Boolean) {
        binding.btnSelect.isEnabled = enabled
        // The background colour follows the enabled state, so both always change together.
        setHighlightColor(if (enabled) "#1ad2b9" else "#c6c6c6")
    }

    private fun setHighlightColor(color: String) {
        binding.btnSelect.setBackgroundColor(Color.parseColor(color))
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Once the listener is attached, clearCheck in resetSelection reports -1 here, and
        // returning keeps the button disabled.
        if (checkedId == -1) return
        setConfirmEnabled(true)
        group?.let {
            val selectedRadioButton = group.findViewById<RadioButton>(checkedId)
            selectedValue = selectedRadioButton.text.toString()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnClose -> dismiss()
            R.id.btnSelect -> confirmSelection()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's layoutInflater rather than the inflater passed in, and
        // stores the binding for every later method.
        binding = BottomSheetMotorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetSelection()

        binding.btnClose.setOnClickListener(this)
        binding.btnSelect.setOnClickListener(this)
        binding.rgMotor.setOnCheckedChangeListener(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resetSelection()
    }

    private fun confirmSelection() {
        // The listener gets the label before dismiss runs, and the resulting onDismiss then clears
        // selectedValue.
        onSelectListener?.invoke(selectedValue)
        dismiss()
    }
}
