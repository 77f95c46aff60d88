/*
 * Describes an error dialog through its icon, title, message, button and close-icon resources,
 * with subclasses supplying them. toState collects these getters into a GenericErrorConfig, and
 * isDismissible becomes closeMainView.
 */
package app.locker

import app.dialog2.GenericErrorConfig

sealed class ErrorDialogState {

    /**
     * The getters below fall back to these private defaults unless a subclass overrides them. With
     * the defaults, getMessage gives null and isDismissible gives false.
     */
    private val enabled: Boolean = true

    private var message: String? = null

    private var dismissible: Boolean = false

    abstract fun getMessageRes(): Int

    abstract fun getTitleRes(): Int

    abstract fun getIconRes(): Int

    abstract fun getButtonTextRes(): Int

    abstract fun getCloseIconRes(): Int

    public open fun isEnabled(): Boolean {
        return enabled
    }

    public open fun getMessage(): String? {
        return message
    }

    public open fun isDismissible(): Boolean {
        return dismissible
    }

    /**
     * isEnabled becomes showClose and getMessage becomes analytic, so overriding either changes
     * the built dialog.
     */
    fun toState(): GenericErrorConfig {
        return GenericErrorConfig(
            image = getIconRes(),
            title = getTitleRes(),
            message = getMessageRes(),
            imgClose = getCloseIconRes(),
            action = getButtonTextRes(),
            analytic = getMessage(),
            showClose = isEnabled(),
            closeMainView = isDismissible(),
        )
    }
}
