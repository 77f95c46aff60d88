/*
 * Timed feedback dialog. newInstance packs a message, an optional subtitle and a duration into the
 * arguments, and onCreate reads them back. onViewCreated shows the text, starts the header image
 * animation and schedules closing after the duration. When the timer fires, onAnimationDone either
 * finishes the host activity or only dismisses the dialog, depending on a boolean argument.
 */
package com.alretia.jpm.view.fragment.dialogs

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.ui.binding.DialogFeedbackAnimBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment
import androidx.viewbinding.ViewBinding
import app.util.view.makeVisible

class FeedbackAnimationDialog : BaseDialogFragment() {

    /**
     * Assigned in createBinding; reading it earlier throws.
     */
    lateinit var binding: DialogFeedbackAnimBinding

    override fun createBinding(): ViewBinding {
        binding = DialogFeedbackAnimBinding.inflate(layoutInflater)
        return binding
    }

    private var message = ""
    private var subtitle = ""
    /**
     * Replaced in onCreate whenever arguments exist.
     */
    private var durationMs: Int = 3000

    /**
     * Lazy, so the argument is read on first use, when the timer fires; it is false when there are
     * no arguments or no such key.
     */
    private val shouldFinish by lazy {
        arguments?.getBoolean("TO_FINISH") ?: false
    }

    companion object {
        /**
         * The subtitle defaults to empty, which leaves the subtitle view in the visibility the
         * layout gives it.
         */
        fun newInstance(
            dialogMessage: String,
            durationMs: Int,
             dialogMessageSubtitle: String = ""
        ): FeedbackAnimationDialog {
            val instance = FeedbackAnimationDialog()
            val args = bundleOf(
                "DLG_MESSAGE_TAG" to dialogMessage,
                "DLG_MESSAGE_SUBTITLE_TAG" to dialogMessageSubtitle,
                "DLG_DURATION_TAG" to durationMs
            )
            instance.arguments = args
            return instance
        }
    }

    override fun getThemeResId(): Int {
        return R.style.Theme_Dialog_Transparents_Fade_Animation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            message = args.getString("DLG_MESSAGE_TAG") ?: ""
            subtitle = args.getString("DLG_MESSAGE_SUBTITLE_TAG") ?: ""
            // Read as Int to match what newInstance stores; a missing key yields 0 rather than the
            // 3000 default.
            durationMs = args.getInt("DLG_DURATION_TAG")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            val headerImage = imgCheck.drawable
            // The cast throws ClassCastException if the drawable in imgCheck is not Animatable.
            val headerImageAnim = headerImage as Animatable
            txtDlgMsg.text = message
            // The subtitle view is only ever shown here, never hidden, so an empty subtitle keeps
            // the layout default.
            if (subtitle.isNotEmpty()) {
                txtDlgSubMsg.isVisible = true
                txtDlgSubMsg.text = subtitle
            }

            imgCheck.makeVisible()
            headerImageAnim.start()
        }
        // Close the dialog once the configured duration has elapsed
        RxUtils.scheduleMillis(durationMs) {
            onAnimationDone()
        }
    }

    private fun onAnimationDone() {
        // For example, with TO_FINISH true the whole activity closes; otherwise only this dialog
        // goes away.
        if (shouldFinish) {
            activity?.finish()
        } else {
            dismiss()
        }
    }
}
