/*
 * Displays a full-screen referral modal with share and close buttons. The binding is inflated
 * through the MVP base class, and the listener set by create receives dismissDialog when sharing
 * is reported.
 */
package app.dialogs

import android.view.ViewGroup
import app.dialog.share.ShareDialogMvpView
import app.dialog.share.ShareDialogView
import app.ui.binding.DialogReferralModalBinding
import app.util.view.addDialogClickListeners
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import com.alretia.jpm.mvp.base.LifecycleListener

/**
 * Fulfils ShareDialogMvpView, whose onShareClicked is forwarded to the listener.
 */
class ShareAppDialog: MvpDialogFragment<LifecycleListener, DialogReferralModalBinding>(), ShareDialogMvpView {

    private var listener: ShareDialogView? = null

    companion object Factory {
        fun create(listener: ShareDialogView): ShareAppDialog = ShareAppDialog().apply {
            this.setListener(listener)
        }
    }

    override fun inflateBinding(): DialogReferralModalBinding =
        DialogReferralModalBinding.inflate(layoutInflater)

    fun setListener(listener: ShareDialogView?) {
        this.listener = listener
    }

    override fun onShareClicked() {
        // Only asks the listener to dismiss; without a listener nothing happens.
        this.listener?.dismissDialog()
    }

    override fun onStart() {
        super.onStart()
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    // --------------------------------
    // Configuraciones extras de Dialog
    // --------------------------------
    override fun getThemeResId() = R.style.Theme_Dialog_Transparents_no_animation

    override fun onContentReady() {
        // Hands this dialog and both buttons to addDialogClickListeners once the content exists.
        addDialogClickListeners(this, this.binding.btnShareApp, this.binding.btnCloseDialog)
    }
}
