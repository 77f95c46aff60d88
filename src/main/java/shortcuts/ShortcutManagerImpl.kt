package shortcuts

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.view.activity.AppLauncherActivity
import javax.inject.Inject

/**
 * The app's launcher shortcuts (pay with QR, share the app, benefits): published for a signed-in
 * user, removed on logout. The action of the shortcut the app was opened from is kept until the
 * home screen handles it.
 */
class ShortcutManagerImpl @Inject constructor(private val context: Context) : ShortcutManager {

    override fun updateShortcuts(view: BaseView?) {
        // The screen the app opened on carries the intent of the shortcut it was opened from, if any.
        view?.navigationEvents?.intent?.action?.takeIf { it == PAY_QR || it == SHARE_APP || it == BENEFITS }?.let { action = it }
        ShortcutManagerCompat.setDynamicShortcuts(
            context,
            listOf(
                shortcut(PAY_QR, R.string.shortcut_qr_label),
                shortcut(SHARE_APP, R.string.shortcut_share_label),
                shortcut(BENEFITS, R.string.shortcut_benefit_label),
            )
        )
    }

    override fun clear() {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        action = NO_ACTION
    }

    override fun getAction(): String? = action

    override fun setAction(action: String) {
        Companion.action = action
    }

    override fun getHandler(): ShortcutHandler? = when (action) {
        PAY_QR -> PayQrShortcut()
        SHARE_APP -> ShareAppShortcut()
        BENEFITS -> BenefitsShortcut()
        else -> null
    }

    private fun shortcut(id: String, label: Int): ShortcutInfoCompat =
        ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(context.getString(label))
            .setIntent(Intent(context, AppLauncherActivity::class.java).setAction(id))
            .build()

    companion object {
        const val NO_ACTION = "com.alretia.jpm.NoAction"
        const val PAY_QR = "com.alretia.jpm.PayQr"
        const val SHARE_APP = "com.alretia.jpm.ShareApp"
        const val BENEFITS = "com.alretia.jpm.Benefits"

        /**
         * One action for the process: the app opens from one shortcut at a time.
         */
        private var action: String = NO_ACTION
    }
}
