/*
 * Application entry point that builds the Dagger component, injects its own startup dependencies
 * and then starts app-wide services in onCreate. The component is built and stored in
 * applicationInjector, which DaggerApplication invokes during its own onCreate, so the injected
 * fields are only usable after super.onCreate(). Nullable injected fields are guarded with safe
 * calls, while lateinit ones throw if injection did not fill them.
 */
package com.alretia.jpm

import app.analytics.appsflyer.AfDataTracker
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import app.android.resources.ResourceAccess
import app.di.AppComponent
import app.di.AppComponentImpl
import app.environment.SessionConfigStore
import com.google.firebase.messaging.FirebaseMessaging
import com.mercadolibre.android.device.sdk.DeviceSDK
import com.alretia.jpm.notifications.PushManager
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.realm.Realm
import javax.inject.Inject

class JpmApplication : DaggerApplication() {
    @Inject
    lateinit var calligraphyConfig: CalligraphyConfig

    /**
     * JvmField exposes a plain public field so Dagger can inject it directly. The safe calls below
     * skip the work if the field stays null.
     */
    @JvmField
    @Inject
    var sessionInitializer: AfDataTracker? = null

    @JvmField
    @Inject
    var environmentTracker: SessionConfigStore? = null

    @Inject
    lateinit var activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks

    @Inject
    lateinit var componentCallbacks: ComponentCallbacks2

    @JvmField
    @Inject
    var startupInitializer: ResourceAccess? = null

    @JvmField
    @Inject
    var pushTokenManager: PushManager? = null

    private var appComponent: AppComponent? = null

    override fun applicationInjector(): AndroidInjector<out DaggerApplication?> {
        val component = AppComponentImpl.builder().app(this).build()
        appComponent=component
        appComponent!!.injectApplication(this@JpmApplication)
        return component
    }

    /**
     * Returns null until applicationInjector has run.
     */
    fun getAppComponent() = appComponent

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed here, before onCreate, so classes in secondary dex files can load during
        // startup.
        androidx.multidex.MultiDex.install(this)
    }

    override fun onCreate() {
        // Must stay first, because the injected fields used below are filled during this call.
        super.onCreate()
        RxUtils.installErrorHandler()

        startupInitializer?.clearCache()
        environmentTracker?.setUsername("release")

        // Initialize Realm.
        Realm.init(this)

        // Register callbacks.
        this.registerComponentCallbacks(componentCallbacks)
        this.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

        // Initialize Logger.
        LogUtils2.setupLogger()

        // Initialize image loader.
        AvatarImageLoader.init(this)

        // Initialize font manager.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(calligraphyConfig))
                .build()
        )

        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        sessionInitializer?.initialize()

        // Init push notification service
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener {
            LogUtils2.logDebug("FCM_TOKEN $it")
            pushTokenManager?.setPushToken(it)
        }

        // Failures here are logged and reported to Crashlytics instead of aborting application
        // startup.
        try {
            DeviceSDK.c().a(this)
        } catch (exception: Exception) {
            LogUtils2.logException(exception)
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
}
