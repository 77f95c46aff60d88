/*
 * Base set of dialog values: subclasses must supply the five resource ids, may override the open
 * flags, tag, analytic value and title color, and toErrorConfig copies whatever values are current
 * into a parcelable GenericErrorConfig.
 */
package app.dialog2

import com.alretia.jpm.R

abstract class DialogConfig {
    abstract val imageRes: Int
    abstract val titleRes: Int
    abstract val messageRes: Int
    abstract val closeIconRes: Int
    abstract val buttonTextRes: Int
    open val analytic: String? = null
    open val isShowClose = true
    open val isCloseMainView = false
    open val dialogTag: String? = null
    open val isOverrideOnBackPressed = false
    open val isCloseMainViewBtnClose = false
    open val colorTextTitle: Int = R.color.colorPrimaryDark


    /**
     * Each property is read through its getter at call time, so subclass overrides and constructor
     * parameters are picked up; note the renames, where closeIconRes becomes imgClose and
     * buttonTextRes becomes action.
     */
    fun toErrorConfig(): GenericErrorConfig {

        return GenericErrorConfig(
            image = imageRes,
            title = titleRes,
            message = messageRes,
            action = buttonTextRes,
            analytic = analytic,
            showClose = isShowClose,
            closeMainView = isCloseMainView,
            imgClose = closeIconRes,
            dialogTag = dialogTag,
            overrideOnBackPressed = isOverrideOnBackPressed,
            closeMainViewBtnClose = isCloseMainViewBtnClose,
            colorTextTitle = colorTextTitle
        )
    }

}
