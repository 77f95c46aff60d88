package permission

/** The location permission prompt: its deny and accept choices, each reported with its action name. */
interface LocationDialogView {
    fun configView(onDenyModal: (String) -> Unit, onAcceptModal: (String) -> Unit)
}
