package dialogs2

/**
 * A navigation action that shows a dialog through the ActionScheduler (ActionDispatcher); the
 * sub-type it implements picks its queue: ClosableDialogListener high, DialogListener normal,
 * DialogCallback low.
 */
interface DialogAction

interface ClosableDialogListener : DialogAction

interface DialogListener : DialogAction

interface DialogCallback : DialogAction
