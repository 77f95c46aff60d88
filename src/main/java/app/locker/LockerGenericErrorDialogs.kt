package app.locker

import com.alretia.jpm.R

/** The locker service failed taking a locker (an error with no modal of its own): the locker error, a retry. */
class TakeLockerGenericErrorDialog : ErrorDialogState() {
    override fun getMessageRes(): Int = R.string.jds_generic_error_message
    override fun getTitleRes(): Int = R.string.txt_generic_error_title_locker
    override fun getIconRes(): Int = R.drawable.ic_locker_error
    override fun getButtonTextRes(): Int = R.string.retry
    override fun getCloseIconRes(): Int = R.drawable.ic_close_dialog
    override fun getMessage(): String = "error_take_locker"
}

/** The locker service failed setting a locker free: the locker error, a retry. */
class OpenLockerGenericErrorDialog : ErrorDialogState() {
    override fun getMessageRes(): Int = R.string.jds_generic_error_message
    override fun getTitleRes(): Int = R.string.txt_generic_error_title_locker
    override fun getIconRes(): Int = R.drawable.ic_locker_error
    override fun getButtonTextRes(): Int = R.string.retry
    override fun getCloseIconRes(): Int = R.drawable.ic_close_dialog
    override fun getMessage(): String = "error_set_free_locker"
}
