/*
 * Responds to session callbacks by opening RefreshTokenActivity as a new task. It passes
 * AUTHENTICATION_ENABLED as true only after a failed login on an invalid session. isCalling stops
 * validateToken from reopening the activity until showLoading clears it. saveUser copies
 * comarchToken into sessionToken before storing the login.
 */
package app.session2

import android.content.Context
import android.content.Intent
import com.alretia.data.model.login.UserLogin
import com.alretia.jpm.view.activity.RefreshTokenActivity
import app.environment.SessionManager
import javax.inject.Inject

class TokenRefreshHandler @Inject constructor(
    private val sessionManger: SessionManager,
    private val context: Context
) : SessionView {

    /**
     * Set by validateToken and cleared only by showLoading.
     */
    private var isCalling = false

    override fun onLoginSuccess() {
        webViewLogin(false)
    }

    override fun onLoginFailure() {
        if (!sessionManger.isSessionValid())
            webViewLogin(true)
    }

    override fun showLoading() {
        isCalling = false
    }

    override fun saveUser(userLogin: UserLogin) {
        userLogin.sessionToken = userLogin.comarchToken
        sessionManger.setLoginData(userLogin)
    }

    override fun validateToken() {
        if (isRefreshToken()) {
            this.isCalling = true
            webViewLogin(false)
        }
    }

    private fun isRefreshToken(): Boolean {
        return !isCalling && sessionManger.isSessionValid()
    }

    private fun webViewLogin(enabledAuthentication: Boolean) {
        // Android requires NEW_TASK when an activity is started from a Context that is not an
        // Activity.
        context.startActivity(Intent(context, RefreshTokenActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("AUTHENTICATION_ENABLED", enabledAuthentication)
        })
    }
}
