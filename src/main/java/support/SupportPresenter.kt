/*
 * Runs the support screen, where each button tap logs an analytics event and then starts a device
 * action: dialing the help number, writing an SMS or email, or opening the chatbot screen. The
 * chatbot entry is visible only when the chatbot preference flag is set and the user is logged in.
 * Dialing needs a runtime permission. If it is missing, callSupport requests it with code 13, and
 * onRequestPermissionsResult dials once that request is granted or clears the view's fields
 * otherwise. The email body collects device and app details, plus account details for logged-in
 * users.
 */
package support

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.device.DeviceUtils
import app.permission.PermissionsManager
import app.player.getStringResource
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.DateUtils
import javax.inject.Inject

class SupportPresenter @Inject constructor(
    private val deviceUtils: DeviceUtils,
    private val permissionsManager: PermissionsManager
) : BasePresenter<ToggleView>() {

    override fun onStart() {
        view.setVisible(
            hasPreference(flag = FeatureFlag.IS_CHATBOT_ACTIVE)
                    && getInteractor().isLoggedIn()
        )
    }

    /**
     * Ids not listed here do nothing.
     */
    override fun onViewClicked(elementId: Int) {
        when (elementId) {
            R.id.btn_call_ypf -> callSupport()
            R.id.btn_send_sms -> sendSms()
            R.id.btn_send_email -> sendEmail()
            R.id.btn_chat_bot_help -> startChatbot()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissionNames: Array<String>?,
        grantResults: IntArray?
    ) {
        // 13 is the request code used when asking for the phone-call permission
        if (requestCode == 13 &&
            permissionsManager.isGranted(grantResults, 0)
        ) {
            // This dials the same number as callSupport, so both paths build the tel: URI the same
            // way.
            deviceUtils.dialPhone("tel:" + getStringResource(R.string.ypf_help_number), view)
        } else {
            // Runs for any other request code or when isGranted does not report a grant.
            view.clearFields()
        }
    }

    private fun callSupport() {
        sendEvent(
            strEvent = "call_support_request",
            params = ArgumentsBuilder()
                .putString("screen_name", "client_support_screen")
        )

        // If no view is attached, only the analytics event is sent.
        view?.let { v ->
            if (permissionsManager.hasPermission(v, "CALL_PHONE123")) {
                deviceUtils.dialPhone("tel:" + getStringResource(R.string.ypf_help_number), v)
            } else {
                // The code 13 here must match the check in onRequestPermissionsResult, or the dial
                // after a grant never happens.
                permissionsManager.requestPermission(v, 13, "CALL_PHONE123")
            }
        }
    }

    private fun startChatbot() {
        sendEvent(
            "chatbot_session_start"
        )
        openScreen(R.id.action_ypfContact_to_chatBot)
    }

    private fun sendEmail() {
        sendEvent(
            strEvent = "mail_support_request",
            params = ArgumentsBuilder()
                .putString("screen_name", "client_support_screen")
        )

        val body = StringBuilder()

        val isUserLogged = getInteractor().isLoggedIn()
        // Logged-out users get the password-reset subject instead of the general help one, and the
        // account lines further down are left out for them as well.
        val subjectID =
            if (isUserLogged) R.string.help_mail_subject
            else R.string.email_subjet_reset_password_help

        val subject = getStringResource(subjectID)
        body.append(getStringResource(R.string.mail_help_default_body))

        val deviceInfo = deviceUtils.getDeviceInfo()
        // The OS version and device model lines are added only when the device info reports them,
        // while the app version line is added in every case.
        deviceInfo.version?.let { version ->
            body.append(
                getStringResource(R.string.mail_help_version_so)
                        + " " + version
                        + " \n"
            )
        }
        body.append(
            getStringResource(R.string.mail_help_version_app)
                    + " " + "6.8.1-release"
                    + "\n"
        )
        deviceInfo.model?.let { model ->
            body.append(
                getStringResource(R.string.mail_help_dispo)
                        + " " + model
                        + " \n"
            )
        }

        // Email and DNI are added only when login data exists and the user is also logged in, so
        // both checks must pass.
        getInteractor().getLoginData()?.let { user ->
            if (isUserLogged) {
                body.append(
                    getStringResource(R.string.mail_help_email)
                            + " " + user.getEmail()
                            + " \n"
                )
                body.append(
                    getStringResource(R.string.mail_help_dni)
                            + " " + user.getDni()
                            + " \n"
                )
            }
        }

        body.append(
            getStringResource(R.string.mail_help_date)
                    + " " + DateUtils.todayLongSpanish()
                    + "\n"
        )

        deviceUtils.sendEmail(
            subject,
            body.toString(),
            getStringResource(R.string.ypf_help_mail)
        )
    }

    private fun sendSms() {
        sendEvent(
            strEvent = "sms_support_request",
            params = ArgumentsBuilder()
                .putString("screen_name", "client_support_screen")
        )
        // The recipient argument is empty, and only the message text comes from resources.
        deviceUtils.sendSms("", getStringResource(R.string.ypf_help_sms))
    }

}
