/*
 * Shows an info dialog whose icon, title and subtitle come from the fragment arguments under the
 * keys ICON, TITLE and SUBTITLE, reusing the account verification error layout. The secondary
 * constructor supplies both the arguments and the Refreshable. onViewCreated reads the arguments,
 * resizes and pins the icon, and hooks the action button to onConfirmClick.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.stations.Refreshable
import app.ui.binding.DialogAccountVerificationErrorBinding
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

/**
 * Simple info dialog
 */
class SimpleInfoDialog() : BaseDialogFragment() {
    /**
     * Null in a dialog the system re-created; confirming then only closes it.
     */
    private var callback: Refreshable? = null

    constructor(callback: Refreshable, args: Bundle) : this() {
        this.callback = callback
        arguments = args
    }

    /**
     * requireArguments() throws IllegalStateException when no arguments were set, so a dialog
     * built with the empty constructor alone fails at the first read.
     */
    private val args: Bundle
        get() = requireArguments()

    private lateinit var binding: DialogAccountVerificationErrorBinding

    override fun createBinding(): ViewBinding {
        binding = DialogAccountVerificationErrorBinding.inflate(layoutInflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // foto

        binding.errorIcon.setImageDrawable(
            VectorDrawableCompat.create(
                resources,
                args.getInt("ICON"),
                null
            )
        )
        // Replaces the icon's layout params with a fixed size of 156 by 135, centred horizontally
        // by pinning start and end to the parent and placed 48 below the parent's top, with every
        // value passed through FormatUtils.dpToPx.
        val paramsFoto =
            ConstraintLayout.LayoutParams(
                FormatUtils.dpToPx(156),
                FormatUtils.dpToPx(135)
            )
        paramsFoto.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        paramsFoto.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        paramsFoto.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        paramsFoto.topMargin = FormatUtils.dpToPx(48)
        binding.errorIcon.layoutParams = paramsFoto

        // set text info
        binding.messageText.text = args.getString("TITLE", "")
        // The float overload of setTextSize takes sp units.
        binding.messageText.textSize = 18f
        // A missing SUBTITLE, like a missing TITLE above, shows as empty text through the default
        // value.
        binding.descriptionText.text = args.getString("SUBTITLE", "")

        binding.actionButton.setOnClickListener(this::onConfirmClick)
    }

    /**
     * The caller, when the dialog still has it, is refreshed before dismiss() runs.
     */
    private fun onConfirmClick(v: View?) {
        callback?.refresh()
        dismiss()
    }

    companion object
}
