/*
 * Wraps Android platform and Google Play services actions behind the DeviceUtils interface:
 * opening store pages, links, mail, SMS, settings, the dialer and share sheets, reading device
 * details, and checking for updates, reviews, location settings and Play services. Most intents
 * are started from the injected Context with FLAG_ACTIVITY_NEW_TASK, and most failures are caught
 * and logged through LogUtils2 rather than thrown. Store and share links are built from values
 * fetched by key from the SessionConfigStore. Asynchronous Play tasks report through completion or
 * failure listeners that hand off to private helpers such as onUpdateInfoResult, onReviewInfoReady
 * and startLocationResolution. Most methods that take a BaseView pick an activity, fragment or
 * dialog by its concrete type and do nothing, or return a fallback, when no type matches.
 */
package app.device

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.provider.Telephony
import android.telephony.TelephonyManager

import app.build.ResourceConfigKey
import app.environment.SessionConfigStore
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.alretia.data.model.DeviceInfo
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.view.activity.base.BaseToolbarActivity
import com.alretia.jpm.view.fragment.base.BaseBindingFragment
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

import javax.inject.Inject

/**
 * The injected Context starts most intents here; because it need not be an Activity, each intent
 * started from it carries FLAG_ACTIVITY_NEW_TASK.
 */
class AndroidAppActions @Inject constructor(
    private val context: Context,
    private val environmentManager: SessionConfigStore
) : DeviceUtils {

    // region Store
    fun openPlayStorePage(packageName: String) {
        // The URI is the config value for the store URL key with the package name appended
        // directly. Nothing is caught here, so a missing handler surfaces to the caller.
        context.startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(
                    environmentManager.decryptValue("URL_GOOGLE_PLAY_STORE") + packageName
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    /**
     * If creating the manager or requesting the info throws, the callback gets false at once.
     * Otherwise the answer arrives later through onUpdateInfoResult.
     */
    override fun checkForUpdate(callback: (Boolean) -> Unit) {
        try {
            val appUpdateManager = AppUpdateManagerFactory.create(context)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            // The complete listener fires on both success and failure, which is why
            // onUpdateInfoResult checks isSuccessful before reading the result.
            appUpdateInfoTask.addOnCompleteListener { task ->
                onUpdateInfoResult(callback, task)
            }
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
            callback(false)
        }
    }

    override fun openUrl(appUrl: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(appUrl)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    /**
     * The value read for the APP_PRERELEASE_VERSION key counts as prerelease when it is at least
     * 6.8.1. For example, "6.9" gives true (9 > 8 at the second part), while "6.8" gives false
     * (its missing third part counts as 0, which is below 1).
     */
    override fun isPrerelease(): Boolean {
        val preReleaseEnabled = ResourceConfigKey.APP_PRERELEASE_VERSION
        return isVersionAtLeast(
            "6.8.1-release",
            environmentManager.encryptValue(preReleaseEnabled.key)
        )
    }

    override fun requestReview(view: BaseView) {
        // Only a BaseToolbarActivity goes on, because onReviewInfoReady later casts the view to
        // Activity to launch the flow.
        if (view !is BaseToolbarActivity) {
            return
        }
        val reviewManager = ReviewManagerFactory.create(context)
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            onReviewInfoReady(reviewManager, view, task)
        }
    }

    /**
     * First tries the market URI pinned to the com.android.vending activity that resolves it. If
     * no such activity is found, it opens the web store URL built from config instead.
     */
    override fun openAppInStore(view: BaseView) {
        val mainIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse("market://details?id=com.alretia.jpm")
        )
        var success = false

        // An activity gives its baseContext and a fragment gives its context, which can be null.
        // For any other view nothing is opened at all.
        val currentContext = when (view) {
            is BaseToolbarActivity -> view.baseContext
            is BaseBindingFragment -> view.context
            else -> null

        }

        currentContext?.let { context ->
            val packageManager = context.packageManager
            val pkgAppsList = packageManager.queryIntentActivities(mainIntent, 0)
            // success records whether any activity resolving the market URI belongs to the
            // com.android.vending package.
            for ( installedApp in pkgAppsList ) {
                if (installedApp.activityInfo.applicationInfo.packageName == "com.android.vending") {
                    val result = ComponentName(
                        installedApp.activityInfo.applicationInfo.packageName,
                        installedApp.activityInfo.name
                    )
                    // The shared mainIntent is changed in place: the flags reuse or reset an
                    // existing store task, and component pins the match so no chooser appears.
                    mainIntent.apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        component = result
                    }
                    context.startActivity(mainIntent)
                    success = true
                }
            }
            // This web fallback runs only when no matching store activity was found.
            if (!success) {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        environmentManager.decryptValue("URL_GOOGLE_PLAY_STORE") +
                                "com.alretia.jpm"
                    )
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    private fun onUpdateInfoResult(callback: (Boolean) -> Unit, task: Task<AppUpdateInfo>) {
        try {
            // The callback gets true only when the task succeeded and an update is available (2). Any exception while
            // reading the result reports false, so the callback is always invoked once.
            callback(task.isSuccessful && task.result.updateAvailability() == 2)
        } catch (ex: Exception) {
            callback(false)
        }
    }


    /**
     * Compares dotted versions part by part as integers, so "6.10.0" is above "6.8.1" because 10 >
     * 8, where a string comparison would say otherwise. Only the target has a "-suffix" stripped.
     * If all parts are equal the result is true, and any exception gives false.
     */
    private fun isVersionAtLeast(
        targetVersion: String,
        currentVersion: String
    ): Boolean {
        return try {
            val currentVersions = currentVersion.split(".")
            val targetVersions = targetVersion.split("-")[0].split(".")
            // The range runs to the longer list's length, so a shorter version is padded with 0s
            // by parseVersionPart.
            for (index in IntRange(0, kotlin.math.max(targetVersions.size, currentVersions.size) - 1)) {
                val current = parseVersionPart(currentVersions, index)
                val target = parseVersionPart(targetVersions, index)
                if (current < target)
                    return false
                // Once the current part is ahead, later parts cannot change the answer, so the
                // loop stops and true is returned.
                if (target < current)
                    break
            }
            true
        } catch (ex: java.lang.Exception) {
            LogUtils2.logException(ex)
            false
        }
    }

    /**
     * An index past the end or a non-numeric part is logged and counts as 0, so "6.8" compares
     * equal to "6.8.0".
     */
    private fun parseVersionPart(targetVersions: List<String>, it: Int): Int {
        return try {
            Integer.parseInt(targetVersions[it])
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
            0
        }
    }

    /**
     * The result may be null, in which case nothing launches. The flow needs an Activity, and its
     * completion is only logged.
     */
    private fun onReviewInfoReady(
        reviewManager: ReviewManager,
        view: BaseView,
        task: Task<ReviewInfo>
    ) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            LogUtils2.logDebug("REVIEW", "Review info: $reviewInfo")
            reviewInfo?.let {
                val flow = reviewManager.launchReviewFlow(view as Activity, it)
                flow.addOnCompleteListener { job -> logReviewJob(job) }
            }
        } else {
            LogUtils2.logDebug("REVIEW", "Task failed to complete")
        }
    }

    private fun logReviewJob(job: Task<Void>) {
        LogUtils2.logDebug("REVIEW", "Job: $job")
    }

    // endregion

    // region Email
    override fun sendEmail(
        subject: String,
        body: String,
        mail: String
    ) {
        try {
            // Subject and body go straight into the mailto query. A failure such as no mail
            // handler is logged at info level, not thrown.
            val mailto = "mailto:$mail?subject=$subject&body=$body"
            val emailIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(mailto)
                // Assigning flags replaces any flags set before, leaving only NEW_TASK.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(emailIntent)
        } catch (error: Exception) {
            LogUtils2.logInfo(error.message, error)
        }
    }

    // endregion


    // region Messages
    override fun sendSms(body: String?, uri: String?) {
        try {
            // The default SMS package can be absent. Then setPackage is skipped and any app that
            // handles sms: may open.
            val defaultSmsApp = Telephony.Sms.getDefaultSmsPackage(context)
            val url = "sms:"
            val emailIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The text and recipient travel as the sms_body and address extras; the sms: URI
                // itself carries no number.
                putExtra("sms_body", body)
                putExtra("address", uri)
                defaultSmsApp?.let {
                    setPackage(it)
                }
            }

            context.startActivity(emailIntent)
        } catch (error: Exception) {
            LogUtils2.logInfo(error.message, error)
        }
    }

    // endregion

    // region Settings
    override fun openNotificationSettings() {
        try {
            val intent =  Intent().apply{
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Above N_MR1 the package goes in EXTRA_APP_PACKAGE. Older releases get it in the
                // app_package and app_uid extras, and both branches use the same action.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                } else {
                    action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    putExtra("app_package", context.packageName)
                    putExtra("app_uid", context.applicationInfo.uid)
                }
                // Inside apply, this is the intent being built, so it is started once its extras
                // are set.
                context.startActivity(this)
            }
        }
        catch (ex: Exception)  {
            LogUtils2.logException(ex)
        }
    }

    /**
     * Opens this package's app details page. Only ActivityNotFoundException falls back to the
     * general manage-applications list, and a failure there is logged too.
     */
    override fun openAppSettings() {
        try {
            context.startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:com.alretia.jpm")
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (ex: ActivityNotFoundException) {
            LogUtils2.logException(ex)
            try {
                context.startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (ex: Exception) {
                LogUtils2.logException(ex)
            }
        }
    }

    // endregion

    // region Other
    override fun copyToClipboard(text: String) {
        val clipboard = context
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("ACME_COPY", text)
        // The text becomes the primary clip and replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(clip)
    }

    override fun shareApp() {
        // The localized message, a newline and the config link are followed by a fixed path
        // suffix, appended with no separator between link and path.
        val contents = context.getString(R.string.share_ypf_app_msg) +
                "\n ${ environmentManager.decryptValue("URL_YPFJPM_ONELINK_ME") }" +
                "abCD/acmeapp \n"

        startShare(R.string.share_ypf_app_title, contents)

    }

    override fun shareBenefit(idBenefit: String) {
        val contents = "${ environmentManager.decryptValue("URL_BASE_SHARE_HOST") }" +
                "?url=acmeapp://benefitDetail?ID=$idBenefit"
        startShare(R.string.share_ypf_app_title, contents)

    }

    override fun shareBenefitDetail(idBenefit: String, isPromo: Boolean) {
        // isPromo selects which deep link screen the shared link targets.
        val deepLinkName = if (isPromo) "boxesFeaturedDetail" else "tiendaDetalleDestacado"
        val contents = "${ environmentManager.decryptValue("URL_BASE_SHARE_HOST") }" +
                "?url=acmeapp://$deepLinkName?ID=$idBenefit"
        startShare(R.string.share_ypf_app_title, contents)

    }

    override fun shareMessage(shareText: String) {
        startShare(R.string.lbl_share, shareText)
    }

    override fun shareText(extraText: String) {
        startShare(R.string.lbl_share, extraText)
    }

    /**
     * Wraps a plain-text SEND intent in a chooser titled from titleRes, with the application name
     * as subject. The chooser also needs NEW_TASK because it is started from the Context, and any
     * failure is logged.
     */
    private fun startShare(titleRes: Int, text: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.application_name))
            context.startActivity(
                Intent.createChooser(intent, context.getString(titleRes)).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
        }
    }


    /** Hides the soft keyboard while a text field holds it; the app context has no window token, so the IME is asked directly. */
    override fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        // toggleSoftInput flips the keyboard state, so the isAcceptingText check keeps the call
        // from opening a keyboard that is already hidden.
        if (imm.isAcceptingText) imm.toggleSoftInput(0, android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS)
    }

    @SuppressLint("HardwareIds")
    override fun getDeviceInfo(): DeviceInfo {
        return DeviceInfo().apply {
            platform = "Android"
            model = getModel()
            version = getOsVersion()
            // uuid and serial are both read from Settings.Secure.ANDROID_ID, so they always hold
            // the same value.
            uuid = getDeviceUuid(context)
            serial = getAndroidId(context)
            manufacturer = getManufacturer()
        }
    }

    override fun isPhone(): Boolean {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // PHONE_TYPE_NONE means the device has no voice radio, so it is reported as not a phone.
        return manager.phoneType != TelephonyManager.PHONE_TYPE_NONE
    }

    override fun dialPhone(phoneNumber: String?, view: BaseView?) {
        try {
            // The context comes from the view: an activity itself, a fragment's host activity, or
            // a dialog's activity. Any other view leaves it null and no call is placed.
            val context = when (view) {
                is BaseToolbarActivity -> view
                is BaseBindingFragment -> view.getHostActivity()
                is BaseDialogFragment -> view.activity
                else -> null
            }
            context?.let {
                val callIntent = Intent(Intent.ACTION_CALL)
                // The whole string is parsed as the URI, so it must already carry its scheme, such
                // as tel:. ACTION_CALL dials directly, and any exception, a SecurityException
                // included, is caught and logged.
                callIntent.data = Uri.parse(phoneNumber)
                callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.startActivity(callIntent)
            }
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
        }
    }

    /**
     * Returns the display width in pixels for a fragment or activity, and -1 for any other view or
     * when no metrics are available.
     */
    override fun getScreenWidth(view: BaseView?): Int {
        val resources = when (view) {
            is BaseBindingFragment ->
                view.resources
            is BaseToolbarActivity ->
                view.resources
            else -> null
        }

        resources?.displayMetrics?.let {
            return it.widthPixels
        }

        return -1
    }

    private fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    private fun getModel(): String {
        return Build.MODEL
    }

    private fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun getDeviceUuid(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * Matching uses contains, so a name that is a substring of another package also matches, and
     * only the first match in list order counts. A given store URL is opened instead of launching
     * the app. No match, or any exception, falls back to openPlayStorePage.
     */
    override fun openInstalledApp(appPackageName: String, urlAndroidStore: String?) {
        try {
            val pm: PackageManager = context.packageManager
            // On API 30 and later this list holds only the packages visible to this app under
            // package-visibility rules.
            val apps: List<ApplicationInfo> = pm.getInstalledApplications(PackageManager.GET_META_DATA)
            var launched = false

            // Only the first installed package that matches is handled.
            loop@ for (appInfo in apps) {
                if (appInfo.packageName.contains(appPackageName)) {

                    when {
                        urlAndroidStore != null ->  {
                            openUrl(urlAndroidStore)
                            launched = true
                            break@loop
                        }

                        else -> {
                            context.startActivity(pm.getLaunchIntentForPackage(appInfo.packageName))
                            launched = true
                            break@loop
                        }
                    }

                }
            }

            when {
                !launched -> openPlayStorePage(appPackageName)
            }

        } catch (e: Exception) {
            LogUtils2.logInfo("Error trying to open app $appPackageName ${e.message}")
            openPlayStorePage(appPackageName)
        }
    }

    override fun openLink(link: String?) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW).setData(Uri.parse(link))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
        }
    }

    /**
     * Gives "Android", then model, OS release and manufacturer, each separated by a single space.
     */
    override fun getDeviceDescription(): String {
        return "Android " + getModel() + " " + getOsVersion() + " " + getManufacturer()
    }

    override fun isLocationEnabled(): Boolean {
        // The network provider is checked first and GPS only if it is off, so either one being on
        // gives true. Any exception leaves false.
        var isEnabled = false
        try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            isEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (!isEnabled) {
                isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
        } catch (error: Exception) {
            LogUtils2.logInfo(error.message, error)
        }
        return isEnabled
    }

    /**
     * The high-accuracy request is built before the null check, so a null activity simply returns
     * without checking anything. The listeners are bound to the activity, so they are not called
     * after it stops.
     */
    private fun requestLocationSettings(
        activity: BaseToolbarActivity?,
        listener: OnCompleteListener<LocationSettingsResponse>?
    ) {
        val build = LocationSettingsRequest.Builder().addLocationRequest(
            LocationRequest().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        ).build()

        if (activity == null) return
        val client = LocationServices.getSettingsClient(activity)
        val locationSettingsResponseTask: Task<LocationSettingsResponse> =
            client.checkLocationSettings(build)
        // A failed check is passed to startLocationResolution, which acts only when the user can
        // resolve the problem.
        locationSettingsResponseTask.addOnFailureListener(activity) { ex ->
            startLocationResolution(activity, ex)
        }

        listener?.let {
            // An optional listener receives the completion, whether success or failure, alongside
            // the failure handling.
            locationSettingsResponseTask.addOnCompleteListener(activity, it)
        }
    }

    private fun startLocationResolution(activity: BaseToolbarActivity, ex: Exception) {
        if (ex is ResolvableApiException) {
            // Ask the user to resolve the location settings; 56 is the request code.
            try {
                ex.startResolutionForResult(activity, 56)
            } catch (sendEx: IntentSender.SendIntentException) {
                // Ignore the error.
            }
        }
    }

    /**
     * Resolves a hosting activity and runs the settings check with no listener; the only visible
     * effect is the system resolution dialog.
     */
    override fun ensureLocationEnabled(view: BaseView?) {
        val activity = when (view) {
            is BaseBindingFragment ->
                view.getHostActivity()
            is BaseToolbarActivity ->
                view
            else -> null
        }

        requestLocationSettings(activity, null)
    }

    /**
     * Returns the SessionConfigStore value for the key, the same lookup used to build the store
     * and share links.
     */
    override fun getConfigValue(key: String): String? {
        return environmentManager.decryptValue(key)
    }

    /**
     * The view must be a fragment attached to an activity or a BaseToolbarActivity. Any other type
     * fails the cast, and a detached fragment fails the non-null assertion.
     */
    override fun checkPlayServices(view: BaseView): Boolean {
        val activity = when (view) {
            is BaseBindingFragment ->
                view.getHostActivity()!!
            else -> {
                view as BaseToolbarActivity
            }
        }
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        if (status != ConnectionResult.SUCCESS) {
            // A user-resolvable status shows Google's error dialog. Otherwise the device is logged
            // as unsupported and the activity is finished, and both paths return false.
            if (googleApiAvailability.isUserResolvableError(status)) {
                val errorDialog = googleApiAvailability.getErrorDialog(
                        activity, status,
                        PLAY_SERVICES_RESOLUTION_REQUEST
                    )
                errorDialog?.show()
            } else {
                LogUtils2.logWarning("GooglePlayUtils.class", "This device is not supported.")
                activity.finish()
            }
            return false
        }
        return true
    }


    companion object {
        /**
         * This request code is passed to getErrorDialog, so the hosting activity receives the
         * dialog's result under it.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
    }

    // endregion
}
