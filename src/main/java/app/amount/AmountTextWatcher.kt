/*
 * Reformats an amount field after every edit. onTextChanged records whether the text holds the
 * locale's decimal separator. afterTextChanged then strips grouping separators, parses the number
 * and writes it back through one of two DecimalFormat instances before restoring the cursor. The
 * watcher detaches itself while it rewrites the text, so its own change does not trigger it again.
 * It reports the length of s to the callback on every pass, including when parsing fails.
 */
package app.amount

import android.text.Editable
import android.text.TextWatcher
import com.alretia.jpm.view.widgets.YPFCustomEditTextView
import java.text.DecimalFormat
import java.text.Format
import java.text.ParseException

class AmountTextWatcher(
    private val et: YPFCustomEditTextView,
    private val onAmountChanged: (charCount: Int) -> Unit
) : TextWatcher {

    private val wholeFormat = DecimalFormat("##,##").apply {
        isDecimalSeparatorAlwaysShown = true
        maximumFractionDigits = Int.MAX_VALUE
    }

    /**
     * This pattern has no fraction digits, so the format drops any decimals; it is used only while
     * no decimal separator is typed.
     */
    private val decimalFormat = DecimalFormat("##,##")

    private var hasDecimalSeparator = false

    override fun afterTextChanged(s: Editable) {
        et.removeTextWatcher(this)

        try {
            val modify = et.inputText.length
            val number: Number? = wholeFormat.parse(
                s.toString().replace(wholeFormat.decimalFormatSymbols.groupingSeparator.toString(), "")
            )

            val cursorPosition = et.selectionStart

            // Once the decimal separator is typed, the format keeps it shown even with no decimals
            // yet, and keeps every decimal typed after it, trailing zeros included.
            wholeFormat.minimumFractionDigits = s.toString().substringAfter(wholeFormat.decimalFormatSymbols.decimalSeparator, "").length
            val numberFormat: Format = if (hasDecimalSeparator) wholeFormat else decimalFormat

            et.inputText = numberFormat.format(number)

            // Shifts the cursor by the change in length: cursor 4 in a 4-character text that grows
            // to 5 characters lands at 5.
            val finalCursorPosition = cursorPosition + (et.inputText.length - modify)
            if (finalCursorPosition > 0 && finalCursorPosition <= et.inputText.length)
                et.setSelection(finalCursorPosition)
            else
                et.setSelection(et.inputText.length - 1)

        } catch (nfe: NumberFormatException) { } catch (e: ParseException) { }

        et.addTextWatcher(this)
        et.clearErrorState()
        onAmountChanged(s.length)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        hasDecimalSeparator = s.toString().contains(wholeFormat.decimalFormatSymbols.decimalSeparator.toString())
    }

}
