/*
 * Shows a card-status message built from an ExpCardDialogViewModel. It offers either a single
 * acknowledge button, or an add-card action plus a decline link. newInstance stores the model in
 * the arguments bundle, onCreate reads it back, and onViewCreated binds it and picks the buttons.
 * The action callback lives only in a field, so it must be set with setOnActionCallback on the
 * instance that is shown.
 */
package app.dialogs

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.model5.ExpCardDialogViewModel
import app.ui.binding.ExpiredCardsDialogBinding
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

class InfoDialog : BaseDialogFragment() {

    override fun createBinding(): ViewBinding = ExpiredCardsDialogBinding
        .inflate(layoutInflater)
        .also { _binding = it }

    private var _binding: ExpiredCardsDialogBinding? = null
    private val binding get() = _binding!!

    private var info: ExpCardDialogViewModel? = null
    private var onActionCallback: (() -> Unit)? = null

    fun setOnActionCallback(action: (() -> Unit)?) {
        onActionCallback = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or with a null model, info stays null and onViewCreated binds
        // nothing.
        arguments?.let {
            info = it.getParcelable("DLG_INFO_TAG")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            info?.let {
                cardExpImage.setImageResource(it.dlgIcon)
                notYetText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                errorTitle.text = it.title
                errorSubtitle.text = it.subtitle
                // Only the views for the chosen branch are made visible here; the others keep
                // whatever visibility the layout gives them.
                if (it.haveUnexpiredCards) {
                    understoodButton.visibility = View.VISIBLE
                    understoodButton.setOnClickListener { dismiss() }
                } else {
                    addCardButton.visibility = View.VISIBLE
                    addCardButton.setOnClickListener {
                        onActionCallback?.invoke()
                        dismiss()
                    }
                    notYetText.visibility = View.VISIBLE
                    notYetText.setOnClickListener { dismiss() }
                }
            }
        }
    }

    companion object {
        fun newInstance(info: ExpCardDialogViewModel?): InfoDialog {
            return InfoDialog().apply {
                arguments = Bundle().apply { putParcelable("DLG_INFO_TAG", info) }
            }
        }
    }
}
