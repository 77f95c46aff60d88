/*
 * Holds the shared fields that every error dialog here is built from: resource ids for title,
 * message, button and icon, plus layout, back action, analytics, navigation and display options.
 * Subclasses are either singleton objects with fixed values or classes taking a few constructor
 * values. Each passes its values up through the primary constructor or through one of three
 * secondary constructors that map other parameter names onto it.
 */
package app.ui.error

import android.os.Parcelable
import app.arguments.ArgumentsBuilder
import app.dialog.DialogStatus
import com.alretia.jpm.R

/**
 * Declared Parcelable without describeContents or writeToParcel, so each concrete subclass
 * supplies them, through Parcelize or by hand with a CREATOR field. Only titleRes, messageRes and
 * buttonTextRes lack defaults. The open properties let subclasses override values, as
 * CustomMessageError does for its texts.
 */
abstract class ErrorDialogData(
    val titleRes: Int,
    val messageRes: Int,
    val buttonTextRes: Int,
    open val isDismissible: Boolean = false,
    open val analyticsEvent: String = "",
    open val iconRes: Int = R.drawable.warning_icon_gray,
    open val messageGravity: DialogPosition = DialogPosition.CENTER,
    open val actionBack: ActionType = ActionType.CLOSE_VIEW,
    open val customTitle: String = "",
    open val customMessage: String = "",
    open val actionId: Int = 0,
    open val extraInfo: ArgumentsBuilder? = null,
    open val code: Int? = null,
    open val isLogoVisible: Boolean = false,
    private val style: DialogStatus = DialogStatus.NONE,
    open val secondaryText: String? = null,
    open val isActionEnabled: Boolean = false,
    open val isFullScreen: Boolean = false,
    open val isCloseEnabled: Boolean = false
) : Parcelable {
    /** The form the QR, charger, spot and accumulation dialogs use; isQrError and colorTextButton are not read by any screen. */
    constructor(
        title: Int, message: Int, cta: Int, drawablePosition: DrawablePosition = DrawablePosition.CENTER,
        isPrimaryAlertDialog: Boolean = false, isQrError: Boolean = false, actionType: ActionType = ActionType.CLOSE_VIEW,
        textAnalytic: String = "", colorTextButton: Int = 0,
    ) : this(title, message, cta, analyticsEvent = textAnalytic, actionBack = actionType, isLogoVisible = isPrimaryAlertDialog)

    /** The form the locker and charge-state dialogs use; clearBackStack is not read by any screen. */
    constructor(
        title: Int, description: Int, btnText: Int, nameScreen: String = "", icon: Int = R.drawable.warning_icon_gray,
        dialogPosition: DialogPosition = DialogPosition.CENTER, actionType: ActionType = ActionType.CLOSE_VIEW,
        actionTo: Int = 0, arguments: ArgumentsBuilder? = null, clearBackStack: Boolean = false,
    ) : this(title, description, btnText, analyticsEvent = nameScreen, iconRes = icon, messageGravity = dialogPosition,
        actionBack = actionType, actionId = actionTo, extraInfo = arguments)

    /** The form the operation summaries use. */
    constructor(titleRes: Int, messageRes: Int, btnRes: Int, analytics: String, textPositionDialog: DialogPosition) :
        this(titleRes, messageRes, btnRes, analyticsEvent = analytics, messageGravity = textPositionDialog)
}
