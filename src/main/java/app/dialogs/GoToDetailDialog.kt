/*
 * Shows a reminder dialog with a title and three exits: go to the detail, cancel the turn, or
 * close. Each exit dismisses and then runs its own callback, and the clicked flag records that one
 * of them ran. onDestroy uses that flag to call closeDlg when the dialog disappears without any
 * button, for example on back, but not during a configuration change. Title and callbacks live
 * only in fields set by newInstance.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import app.ui.binding.DlgBoxesTurnReminderBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

class GoToDetailDialog: BaseDialogFragment() {

    lateinit var binding: DlgBoxesTurnReminderBinding
    lateinit var title: String
    lateinit var goToDetail: () -> Unit
    lateinit var goToCancel: () -> Unit
    lateinit var closeDlg: () -> Unit

    /**
     * Set before any dismiss so onDestroy never runs closeDlg a second time.
     */
    private var clicked: Boolean = false

    companion object {
        fun newInstance(title: String,
                        goToDetail: () -> Unit,
                        goToCancel: () -> Unit,
                        closeDlg: () -> Unit): GoToDetailDialog {
            return GoToDetailDialog().apply {
                this.title = title
                this.goToDetail = goToDetail
                this.goToCancel = goToCancel
                this.closeDlg = closeDlg
            }
        }
    }

    private fun onGoToDetailClick(view: View) {
        clicked = true
        dismiss()
        goToDetail()
    }

    private fun onGoToCancelClick(view: View) {
        clicked = true
        dismiss()
        goToCancel()
    }

    private fun onCloseClick(view: View) {
        clicked = true
        dismiss()
        closeDlg()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null activity counts as not changing configuration, so closeDlg still runs.
        if (!clicked && activity?.isChangingConfigurations != true) closeDlg()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fields were never set, as after recreation without newInstance, the dialog
        // closes at once; setting clicked keeps onDestroy from calling the uninitialized closeDlg.
        if (!::title.isInitialized) {
            clicked = true
            dismiss()
            return
        }
        binding.txtDialogTitle.text = title
        binding.btnDialogAction.setOnClickListener { onGoToDetailClick(it) }
        binding.tvCancelMyTurn.setOnClickListener { onGoToCancelClick(it) }
        binding.imageDialogClose.setOnClickListener { onCloseClick(it) }
    }

    override fun getThemeResId(): Int = R.style.Theme_Dialog_Transparents_no_animation

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        binding = DlgBoxesTurnReminderBinding.inflate(layoutInflater)
        return binding
    }
}
