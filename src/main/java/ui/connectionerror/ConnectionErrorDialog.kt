/*
 * Shows a no-connection dialog with a retry button and a close image. The retry button runs an
 * optional caller-supplied listener and then dismisses; the close image only dismisses. Cancelling
 * the dialog instead finishes the hosting activity. Icon, texts and close-image visibility come
 * from a ConnectionErrorDlgConfig that create stores in the arguments. onViewCreated reads that
 * config and relies on createBinding having already run, since binding is lateinit.
 */
package ui.connectionerror

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding as LayoutBinding
import app.ui.binding.NoInternetDialogBinding
import app.util.view.makeVisible
import app.util.view.setGoneIf
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

class ConnectionErrorDialog : BaseDialogFragment() {

    private lateinit var binding : NoInternetDialogBinding

    /**
     * Held only in this instance and never written to the arguments, so it is null unless
     * setButtonClickListener is called on the instance being shown.
     */
    private var buttonClickListener : View.OnClickListener? = null

    fun setButtonClickListener(buttonAndDismissClick: View.OnClickListener?){
        buttonClickListener = buttonAndDismissClick
    }

    /**
     * The caller's listener runs first, so it sees the dialog still attached before dismiss.
     */
    private fun onClick(view: View){
        buttonClickListener?.onClick(view)
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only cancel finishes the activity; dismissing through either button leaves the activity
        // running.
        activity?.finish()
    }

    override fun createBinding(): LayoutBinding {
        binding = NoInternetDialogBinding.inflate(layoutInflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.retryButton.setOnClickListener(::onClick)
        // The close image is made visible by default, so it stays visible when no config was
        // passed.
        binding.closeImage.makeVisible()
        binding.closeImage.setOnClickListener { dismiss() }
        arguments?.getParcelable<ConnectionErrorDlgConfig>("CONNECTION_ERROR_DIALOG_CONFIG")?.let { config ->
            config.dlgIcon?.let { binding.dialogIcon.setImageResource(it) }
            config.dlgTitle?.let { binding.titleText.text = it }
            config.dlgDescription?.let { binding.descriptionText.text = it }
            config.dlgBtnText?.let { binding.retryButton.text = it }
            // With a config present, dlgImgClose false hides the close image; the default config
            // therefore hides it.
            binding.closeImage.setGoneIf(!config.dlgImgClose)
        }
    }

    override fun getThemeResId(): Int {
        return R.style.Theme_Dialog_Transparents_no_animation
    }

    companion object {

        /**
         * A null config gives a dialog with no arguments, so every layout default is kept.
         */
        @JvmStatic
        fun create(config: ConnectionErrorDlgConfig?) =
            config?.let {
                ConnectionErrorDialog()
                    .apply {
                        arguments = Bundle().apply {
                            putParcelable("CONNECTION_ERROR_DIALOG_CONFIG", it)
                        }
                    }
            } ?: ConnectionErrorDialog()

    }

}
