package app.device

import com.alretia.data.model.DeviceInfo
import com.alretia.jpm.mvp.base.BaseView

/**
 * What the app asks of the device and the platform (store, sharing, calls, settings, location and
 * the device's own data); AndroidAppActions does it.
 */
interface DeviceUtils {
    fun checkForUpdate(callback: (Boolean) -> Unit)
    fun openUrl(appUrl: String)
    fun isPrerelease(): Boolean
    fun requestReview(view: BaseView)
    fun openAppInStore(view: BaseView)
    fun sendEmail(subject: String, body: String, mail: String)
    fun sendSms(body: String?, uri: String?)
    fun openNotificationSettings()
    fun openAppSettings()
    fun copyToClipboard(text: String)
    fun shareApp()
    fun shareBenefit(idBenefit: String)
    fun shareBenefitDetail(idBenefit: String, isPromo: Boolean)
    fun shareMessage(shareText: String)
    fun shareText(extraText: String)
    fun getDeviceInfo(): DeviceInfo
    fun isPhone(): Boolean
    /** phoneNumber is a "tel:" uri. */
    fun dialPhone(phoneNumber: String?, view: BaseView?)
    fun getScreenWidth(view: BaseView?): Int
    fun openInstalledApp(appPackageName: String, urlAndroidStore: String?)
    fun openLink(link: String?)
    fun getDeviceDescription(): String
    fun isLocationEnabled(): Boolean
    fun ensureLocationEnabled(view: BaseView?)
    fun getConfigValue(key: String): String?
    fun checkPlayServices(view: BaseView): Boolean
    fun hideKeyboard()
}
