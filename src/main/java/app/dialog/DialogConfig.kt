/*
 * Base parcelable description of a dialog, gathering resource ids, texts, flags and behavior enums
 * that subclasses fix through constructor arguments. The abstract class declares no parcel logic,
 * so each subclass supplies its own writeToParcel and CREATOR.
 */
package app.dialog

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import app.arguments.ArgumentsBuilder
import app.ui.error.DialogPosition
import com.alretia.jpm.R

/**
 * Only messageRes and buttonRes lack defaults, so every subclass must pass them.
 */
abstract class DialogConfig(
    @StringRes
    val titleRes: Int = 0,
    @ColorRes
    open val titleColor: Int = R.color.redError,
    open val customTitle: String = "",
    @StringRes
    val messageRes: Int,
    @StringRes
    val buttonRes: Int,
    @DrawableRes
    open val imageRes: Int = R.drawable.ic_alert_2_no_shadow,
    @ColorRes
    open val imageTint: Int = R.color.redErrorLight,
    open val showClose: Boolean = false,
    open val cancelable: Boolean = true,
    open val messageGravity: DialogPosition = DialogPosition.CENTER,
    open val action: DialogAction = DialogAction.CLOSE_VIEW,
    open val analytic: String = "",
    open val status: DialogStatus = DialogStatus.NONE,
    @RawRes
    open val extraCode: Int = 0,
    open var secondaryStyle: ArgumentsBuilder? = null,
    open val dismissOnTap: Boolean = false,
    open val startIcon: Int? = null,
    open val endIcon: Int? = null,
    open val themeRes: Int = R.style.Theme_Dialog_Transparents,
    @DrawableRes
    open val buttonDrawableRes: Int = 0,
    @ColorRes
    open val buttonTextColor: Int = 0,
    open val titleTextSize: Int = 0,
    open val descriptionTextSize: Int = 0
) : Parcelable
