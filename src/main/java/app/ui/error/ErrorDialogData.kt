package app.ui.error

import android.os.Parcelable
import app.arguments.ArgumentsBuilder
import app.dialog.DialogStatus
import com.alretia.jpm.R

/**
 * Subclasses must supply their own Parcelable code. These base fields are never written to a
 * parcel here, so each subclass rebuilds them through its constructor call on read.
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
) : Parcelable
