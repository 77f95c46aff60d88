/*
 * Presents the splash screen with login and sign-up entry points. On start, a DELETED_ACCOUNT
 * argument clears notifications, shortcuts, session flags and the session. On resume, permission
 * is marked granted and the raw background video is shown after two seconds.
 */
package app.push

import android.net.Uri
import app.player.openScreen
import shortcuts.ShortcutManager
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.notifications.NotificationStore
import com.alretia.jpm.utils.RxUtils
import javax.inject.Inject

class SplashPresenter @Inject constructor(
        private val notificationManager: NotificationStore,
        private val shortcutManager: ShortcutManager
) : BasePresenter<PushView>() {

    /**
     * Built lazily, so the navigator's package name is read only when the video is first shown.
     */
    private val videoUri by lazy {
        Uri.parse("android.resource://${navigator.packageName}/raw/ypf_bg_video")
    }

    private fun clearSessionFlags() {
        notificationManager.clearAll()
        shortcutManager.clear()
        // Both flags are reset to false before the session itself is cleared.
        interactor.putFlag("IS_COME_FROM_BACKGROUND", false)
        interactor.putFlag("USER_SKIP", false)
        interactor.clearSession()
    }

    override fun onStart() {
        view?.navigationEvents?.let { args ->
            val deletedAccount = args.getBoolean("DELETED_ACCOUNT")
            if (deletedAccount) clearSessionFlags()
        }
    }

    override fun onResume() {
        view?.let { pushView ->
            pushView.setPermissionGranted(true)
            // The background video is shown after a two second delay
            RxUtils.scheduleSeconds(2) {
                pushView.showImage(videoUri)
            }
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            // Log in and sign up each navigate to their own destination; other ids are ignored.
            R.id.btn_log_in -> openScreen(R.id.onboarding_to_login)
            R.id.btn_signup -> openScreen(R.id.signUpManagerActivity)
        }
    }
}
