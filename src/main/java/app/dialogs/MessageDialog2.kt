/*
 * Shows a message about a canceled turn with a close button and an action button. The stored
 * message is formatted as a long Spanish date, and the result picks between the date and no-date
 * texts. The action set through the secondary constructor runs after an action click dismisses the
 * dialog.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.binding.CanceledTurnDialogBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

/**
 * The no-argument constructor leaves message and action null.
 */
class MessageDialog2() : BaseDialogFragment() {
    private var action: (() -> Unit)? = null
    /**
     * Passed to DateUtils.toSpanishLongDate as a date string; a blank result selects the text without a
     * date.
     */
    private var message: String? = null
    lateinit var binding: CanceledTurnDialogBinding

    constructor(message: String, action: () -> Unit) : this() {
        this.message = message
        this.action = action
    }

    private fun onDismissClick(view: View) {
        this.dismiss()
    }

    private fun onActionClick(view: View) {
        this.dismiss()
        // Runs after dismiss(); with no action the click only runs dismiss().
        this.action?.let { it() }
    }

    /**
     * Returns false to the base class's style hook, unlike the other dialogs that supply a theme.
     */
    override fun shouldApplyStyle(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        // Spans the full width and wraps its content height.
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener {
            this@MessageDialog2.onDismissClick(it)
        }

        val formattedDate: String = DateUtils.toSpanishLongDate(message)

        // The local value shadows the message field. The date text resource is used as a format
        // with the formatted date inserted into it.
        val message: String = if (!formattedDate.isBlank()) {
            val dateText = view.resources.getString(R.string.moda_boxes_cancel_turn_dialog_text)
            String.format(dateText, formattedDate)
        } else {
            view.resources.getString(R.string.moda_boxes_cancel_turn_dialog_text_with_out_date)
        }

        binding.tvMessage.text = message

        this.binding.btnAction.setOnClickListener {
            this.onActionClick(it)
        }
    }

    override fun createBinding(): ViewBinding {
        binding = CanceledTurnDialogBinding.inflate(layoutInflater)
        return binding
    }

}
