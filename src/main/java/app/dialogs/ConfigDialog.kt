/*
 * Shows a generic dialog whose background, header image, header color, title, message and button
 * label all come from a TutorialDialogConfig passed to the constructor. onViewCreated fills the
 * views and wires both buttons, relying on createBinding having already set the lateinit binding.
 * The close icon only dismisses, while the action button dismisses and then runs the config's
 * optional buttonAction.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.ui.binding.GenericDialogBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment
import app.dialog2.TutorialDialogConfig

class ConfigDialog(private val config: TutorialDialogConfig) : BaseDialogFragment() {

    // Binding.
    private lateinit var binding: GenericDialogBinding

    /**
     * The lateinit binding must be set by createBinding before this point, or the first access
     * throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            imageDialogClose.setOnClickListener { onCloseClick(it) }
            btnDialogAction.setOnClickListener { onPrimaryActionClick(config, it) }

            // Configure.
            dialogLayout.setBackgroundResource(this@ConfigDialog.config.backgroundRes)
            imgHeader.setImageDrawable(
                VectorDrawableCompat.create(resources, this@ConfigDialog.config.imageRes, null)
            )
            imgHeader.setBackgroundColor(resources.getColor(this@ConfigDialog.config.colorRes))
            txtDialogTitle.text = this@ConfigDialog.config.title
            txtDialogMessage.text = this@ConfigDialog.config.message
            btnDialogAction.text = this@ConfigDialog.config.buttonLabel
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Dismisses before running the action, so the action runs while the dialog is already closing;
     * a null buttonAction just closes it.
     */
    private fun onPrimaryActionClick(config: TutorialDialogConfig, view: View) {
        dismiss()
        config.buttonAction?.invoke()
    }

    override fun getThemeResId(): Int {
        return R.style.Theme_Dialog_Transparents_no_animation
    }

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        binding = GenericDialogBinding.inflate(layoutInflater)
        return binding
    }
}
