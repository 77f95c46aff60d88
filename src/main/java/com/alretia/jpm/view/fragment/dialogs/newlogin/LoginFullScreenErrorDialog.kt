/*
 * Full-screen login error dialog that implements the CardView2 view methods by writing into its
 * title, message, header image and action button. onContentReady wires clicks on the close image
 * and action button to the fragment. It then fills the title, message and button with fixed string
 * resources.
 */
package com.alretia.jpm.view.fragment.dialogs.newlogin

import app.cards.CardView2
import com.alretia.jpm.mvp.base.LifecycleListener
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import app.ui.binding.FullScreenErrorDialogBinding
import app.util.view.addDialogClickListeners

class LoginFullScreenErrorDialog : MvpDialogFragment<LifecycleListener, FullScreenErrorDialogBinding>(),
    CardView2 {


    override fun showMessage(txtButton: String) {
        binding.actionButton.text = txtButton
    }

    override fun inflateBinding(): FullScreenErrorDialogBinding {
        return FullScreenErrorDialogBinding.inflate(
            layoutInflater
        )
    }

    override fun hideProgress() {
        DialogUtils.showAddCardOkDialog(activity, R.string.call_permission_needed)
    }

    /**
     * drawableId is a drawable resource shown as the header image.
     */
    override fun showErrorCode(drawableId: Int) {
        binding.headerImage.setImageResource(drawableId)
    }

    override fun showTitle(title: String) {
        binding.titleText.text = title
    }

    override fun showSubtitle(description: String) {
        binding.messageText.text = description
    }

    override fun getThemeResId(): Int {
        return R.style.AppTheme_base_2024
    }

    override fun onContentReady() {
        super.onContentReady()
        addDialogClickListeners(
            this,
            binding.closeImage,
            binding.actionButton
        )

        // These fixed strings replace anything showTitle, showSubtitle or showMessage wrote before
        // the content was ready, and calls made after this point override them in turn.
        binding.titleText.text = getString(R.string.new_login_full_screen_error_tittle)
        binding.messageText.text = getString(R.string.new_login_full_screen_error_description)
        binding.actionButton.text = getString(R.string.new_login_full_screen_error_btn_txt)

    }
}
