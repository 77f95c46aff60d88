package app.login2

/**
 * The associated-devices flow as the device-code dialog drives it (DeleteDevicePresenter): a new
 * code is asked for by confirming the deletion again, and a deleted device ends the flow.
 */
interface DeleteDeviceFlowListener : DismissListener {
    fun onDeleteConfirmed()

    fun onDeleteFlowFinished()
}
