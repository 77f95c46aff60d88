/*
 * Extension helpers let a BasePresenter reach its viewRouter, interactor, notificationManager,
 * offerBanner, navigator and resourceProvider with short calls. Each helper forwards its arguments
 * to one member call. Those that go through the nullable viewRouter or offerBanner do nothing, or
 * return false or null, when it is absent. The file-level JvmName fixes the class name Java sees
 * for these top-level functions, and the wrappers at the end expose the same helpers with the
 * presenter as an ordinary first parameter.
 */
@file:JvmName("PlayerExtensionsKt")

package app.player

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.build.FloatConfigKey
import app.lifecycle.LifecycleEvent
import app.model.fieldstate.FieldStateSource
import app.navigation.StateBundle
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.utils.RxUtils

/**
 * Returns the router's canNavigateForward result, or false when there is no router.
 */
fun BasePresenter<*>.isPlaying(): Boolean =
    viewRouter?.canNavigateForward() ?: false

/**
 * Returns popBackStack(index, value), with value defaulting to false; false when there is no
 * router.
 */
fun BasePresenter<*>.setPlayerFlag(
    index: Int, value: Boolean = false,
): Boolean =
    viewRouter?.popBackStack(index, value) ?: false

fun BasePresenter<*>.trackEvent(
    event: String,
    value: Map<String, Any?>? = null,
) {
    // Differs from reportEvent only in the notificationManager method called.
    notificationManager.trackEvent(event, value)
}

fun BasePresenter<*>.reportEvent(
    event: String,
    data: Map<String, Any?>?,
) {
    notificationManager.trackEventWithoutProfile(event, data)
}

/**
 * Appends dni to the comma-separated list stored under "USER_CHANGE_PASS"; when that preference
 * reads as null nothing is written, and an entry already present is appended again.
 */
fun BasePresenter<*>.addUserChangePassDni(dni: String = interactor.userData?.dni ?: "") {
    val USERS_DELIMITER = ", "
    interactor.getStringPref("USER_CHANGE_PASS")?.let { users: String ->
        val dniList: MutableList<String> = if (users.isNotEmpty()) users.split(USERS_DELIMITER).toMutableList() else mutableListOf()
        dniList.add(dni)
        interactor.putStringPref("USER_CHANGE_PASS", dniList.joinToString(", "))
    }
}

fun BasePresenter<*>.trackScreen(view: BaseView, screenName: String) {
    // No-op when offerBanner is null.
    offerBanner?.trackScreen(view, screenName)
}

fun BasePresenter<*>.setPlayerListener(listener: (Any?) -> Unit) {
    // Every call registers one more listener; none are removed here.
    viewRouter?.addDestinationListener(listener)
}

fun BasePresenter<*>.saveUserFlag(
    key: String,
    value: Boolean,
) {
    interactor.putFlag(key, value)
}

fun BasePresenter<*>.observeResume(playerIndex: Int, listener: (StateBundle) -> Unit) {
    // The observer stays registered and reads the entry afresh on every ON_RESUME; the listener
    // runs only when getPlayerItem returns a bundle.
    viewRouter?.observeLifecycle { event: LifecycleEvent ->
        if (event === LifecycleEvent.ON_RESUME) {
            getPlayerItem(playerIndex)?.let { data: StateBundle -> listener.invoke(data) }
        }
    }
}

fun notifyTemporarily(
    duration: Int,
    view: (Boolean) -> Unit,
) {
    // Shows the view state as true at once, then schedules the switch back to false through
    // RxUtils.scheduleSeconds with the given duration.
    view.invoke(true)
    RxUtils.scheduleSeconds(duration) {
        view.invoke(false)
    }
}

/**
 * The key is read through configStore.decryptValue.
 */
fun BasePresenter<*>.getUserString(key: String): String =
    interactor.configStore.decryptValue(key)

/**
 * Null when there is no router.
 */
fun BasePresenter<*>.getCurrentIndex(): Int? =
    viewRouter?.lastId

fun BasePresenter<*>.getFloatPreference(key: FloatConfigKey): Float =
    interactor.configStore.getScore(key)

/**
 * Null when there is no router or no entry for playerIndex.
 */
fun BasePresenter<*>.getPlayerItem(playerIndex: Int): StateBundle? =
    viewRouter?.getBackStackEntry(playerIndex)?.savedStateWrapper

fun BasePresenter<*>.getStringResource(stringRes: Int): String =
    navigator.getString(stringRes)

fun BasePresenter<*>.getFormattedString(stringId: Int, vararg formatArg: Any?): String =
    navigator.getFormattedString(stringId, *formatArg)

fun BasePresenter<*>.displayAlert(
    title: Int,
    message: Int,
    data: ArgumentsBuilder? = null,
) {
    // All three arguments go to the router's navigate; no-op without a router.
    viewRouter?.navigate(title, message, data)
}

fun BasePresenter<*>.hasPreference(flag: FeatureFlag): Boolean =
    interactor.configStore.isAvailable(flag)

fun BasePresenter<*>.getUserBoolean(key: String, defVal: Boolean = false): Boolean =
    interactor.getBooleanPref(key, defVal)

fun BasePresenter<*>.getBooleanPreference(key: String, defaultValue: Boolean = false): Boolean =
    interactor.getEncryptedBoolean(key, defaultValue)

fun BasePresenter<*>.sendEvent(strEvent: String, params: ArgumentsBuilder? = null) {
    offerBanner?.trackEvent(strEvent, params)
}

/** An event meant for AppsFlyer; the presenter holds no AppsFlyer tracker, so it goes with the others. */
fun BasePresenter<*>.sendAppsFlyerEvent(strEvent: String, params: ArgumentsBuilder?) = sendEvent(strEvent, params)

fun BasePresenter<*>.openScreen(
    target: Int,
    args: ArgumentsBuilder? = null,
    fieldState: FieldStateSource? = null,
) {
    viewRouter?.onActivityResult(target, args, fieldState)
}

fun BasePresenter<*>.navigateToFragment(
    target: Int,
    args: ArgumentsBuilder = ArgumentsBuilder(),
    fragmentName: String = "",
    isToolbarHidden: Boolean = true,
) {
    // Writes into the caller's args, so a builder that is passed in keeps these two entries; the
    // default gives a fresh builder on each call.
    args.putSerializable("arg_Fragment", resourceProvider.resolveActivity(fragmentName))
    args.putBoolean("WITH_TOOLBAR_HIDDEN", isToolbarHidden)
    // The arguments are filled before the router check, so they are changed even when nothing
    // navigates.
    viewRouter?.let { router ->
        router.onActivityResult(target, args)
    }
}

/** Steps up from the current screen (the NavController's navigateUp). */
fun BasePresenter<*>.close() {
    // The result is discarded; nothing runs when viewRouter is null.
    viewRouter?.canNavigateForward()
}

/**
 * Returns the router's canPop result, or false without a router.
 */
fun BasePresenter<*>.isPlayerVisible(): Boolean =
    viewRouter?.canPop() ?: false

// The same helpers called with the presenter as their first argument, as some callers do.
@JvmName("isPlayingOf") fun isPlaying(presenter: BasePresenter<*>) = presenter.isPlaying()
/**
 * Distinct JVM names stop these from clashing with the extensions above, which compile to static
 * methods taking the presenter as first parameter.
 */
@JvmName("setPlayerFlagOf") fun setPlayerFlag(presenter: BasePresenter<*>, index: Int, value: Boolean = false) = presenter.setPlayerFlag(index, value)
@JvmName("trackEventOf") fun trackEvent(presenter: BasePresenter<*>, event: String, value: Map<String, Any?>?) = presenter.trackEvent(event, value)
@JvmName("trackScreenOf") fun trackScreen(presenter: BasePresenter<*>, view: BaseView, screenName: String) = presenter.trackScreen(view, screenName)
@JvmName("saveUserFlagOf") fun saveUserFlag(presenter: BasePresenter<*>, key: String, value: Boolean) = presenter.saveUserFlag(key, value)
@JvmName("observeResumeOf") fun observeResume(presenter: BasePresenter<*>, playerIndex: Int, listener: (StateBundle) -> Unit) = presenter.observeResume(playerIndex, listener)
@JvmName("getUserStringOf") fun getUserString(presenter: BasePresenter<*>, key: String) = presenter.getUserString(key)
@JvmName("getCurrentIndexOf") fun getCurrentIndex(presenter: BasePresenter<*>) = presenter.getCurrentIndex()
@JvmName("getFloatPreferenceOf") fun getFloatPreference(presenter: BasePresenter<*>, key: FloatConfigKey) = presenter.getFloatPreference(key)
@JvmName("getStringResourceOf") fun getStringResource(presenter: BasePresenter<*>, stringRes: Int) = presenter.getStringResource(stringRes)
@JvmName("displayAlertOf") fun displayAlert(presenter: BasePresenter<*>, title: Int, message: Int, data: ArgumentsBuilder? = null) = presenter.displayAlert(title, message, data)
@JvmName("hasPreferenceOf") fun hasPreference(presenter: BasePresenter<*>, flag: FeatureFlag) = presenter.hasPreference(flag)
@JvmName("getUserBooleanOf") fun getUserBoolean(presenter: BasePresenter<*>, key: String, defVal: Boolean = false) = presenter.getUserBoolean(key, defVal)
@JvmName("getBooleanPreferenceOf") fun getBooleanPreference(presenter: BasePresenter<*>, key: String, defaultValue: Boolean = false) = presenter.getBooleanPreference(key, defaultValue)
@JvmName("sendEventOf") fun sendEvent(presenter: BasePresenter<*>, strEvent: String, params: ArgumentsBuilder? = null) = presenter.sendEvent(strEvent, params)
@JvmName("openScreenOf") fun openScreen(presenter: BasePresenter<*>, target: Int, args: ArgumentsBuilder? = null, fieldState: FieldStateSource? = null) = presenter.openScreen(target, args, fieldState)
@JvmName("navigateToFragmentOf") fun navigateToFragment(presenter: BasePresenter<*>, target: Int, args: ArgumentsBuilder = ArgumentsBuilder(), fragmentName: String = "", isToolbarHidden: Boolean = true) = presenter.navigateToFragment(target, args, fragmentName, isToolbarHidden)
@JvmName("isPlayerVisibleOf") fun isPlayerVisible(presenter: BasePresenter<*>) = presenter.isPlayerVisible()
