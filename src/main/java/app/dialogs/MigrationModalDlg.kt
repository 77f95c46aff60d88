/*
 * Hosts a Compose dialog body inside a view-based dialog fragment. The fragment holds no state of
 * its own. showConfirmation renders MigrationContent into composeView and passes the terms and
 * button handlers straight through, so each call replaces the previous content.
 */
package app.dialogs

import app.confirm.ConfirmView
import com.alretia.jpm.mvp.base.LifecycleListener
import app.ui.binding.ComposeLayoutBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.composable.dialogs.MigrationDialog as MigrationContent
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment

class MigrationModalDlg : MvpDialogFragment<LifecycleListener, ComposeLayoutBinding>(), ConfirmView {

    override fun inflateBinding() = ComposeLayoutBinding.inflate(layoutInflater)
    override fun getThemeResId(): Int = R.style.Theme_Dialog_Inside_Window

    override fun showConfirmation(onTermsClick: () -> Unit, onBtnClick: () -> Unit) {
        binding.composeView.setContent {
            MigrationContent(onTermsClick, onBtnClick)
        }
    }

    companion object {
        /**
         * No arguments or state are set; all content arrives through showConfirmation.
         */
        fun create(): MigrationModalDlg {
            return MigrationModalDlg()
        }
    }
}
