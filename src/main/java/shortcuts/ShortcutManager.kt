package shortcuts

import com.alretia.jpm.mvp.base.BaseView

/**
 * The launcher shortcuts of the app (pay with QR, benefits, share the app) and the one the user
 * opened the app from: action is its intent action, handler runs it once home is shown.
 */
interface ShortcutManager {
    fun updateShortcuts(view: BaseView? = null)
    fun clear()
    fun getAction(): String?
    fun setAction(action: String)
    fun getHandler(): ShortcutHandler?
}
