/*
 * Base for injected activities: onCreate injects the fields through AndroidInjection and attaches
 * the activity to the Navigator before the superclass runs. On resume, when the shared
 * AppLifecycleCallbacks flag is raised, it requests the app version once, choosing the request by
 * a push-launch preference. The result is routed to one of the Navigator's hidden-toolbar screens,
 * and onPause disposes the pending request.
 */
package com.alretia.jpm.view.activity.base;

import android.os.Bundle;

import com.alretia.data.model.appversion.AppVersionRs;
import com.alretia.data.model.base.domain.MTelemetryException;
import com.alretia.jpm.utils.AppLifecycleCallbacks;
import com.alretia.jpm.utils.EventBus;
import com.alretia.jpm.utils.LogUtils2;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import io.reactivex.disposables.Disposable;

import app.environment.SessionManager;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import app.presentation.mapper.AppVersionMapper;

import app.navigation2.NavigationHost;
import app.navigation2.Navigator;

import app.repository.parameters.ParameterRepository;

public abstract class DaggerBaseActivity extends BaseToolbarActivity implements HasAndroidInjector, NavigationHost {

    @Inject
    protected Navigator appStatusManager;
    @Inject
    protected EventBus presenterLifecycle;

    @Inject
    AppLifecycleCallbacks appVersionCheck;

    @Inject
    ParameterRepository appVersionService;

    @Inject
    protected SessionManager preferences;

    /**
     * Only the latest request is kept; onPause disposes it, so a result that arrives after pause
     * is not handled.
     */
    private Disposable appVersionSubscription;

    @Inject
    protected DispatchingAndroidInjector androidInjector;
    @Inject
    protected DispatchingAndroidInjector fragmentInjector;

    @Override
    public AndroidInjector androidInjector() {
        return androidInjector;
    }

    private void handleAppVersionResult(AppVersionRs data, Throwable error) {
        LogUtils2.logDebug("getAppVersion.DaggerBaseActivity processAppVersion: "+ getClass().getSimpleName());
        // Any other error leaves the screen as it is, and so does data without maintenance mode;
        // maintenance mode opens the hidden-toolbar screen.
        if (error instanceof MTelemetryException) {
            // A 429 code, in the services' error body or the gateway's, opens the second screen and
            // skips the maintenance check.
            if (((MTelemetryException) error).getResponseCode() == 429) {
                appStatusManager.openSecondHiddenToolbarScreen();
                return;
            }
        }
        if (data != null && new AppVersionMapper().toUi(data).isMaintenanceMode())
            appStatusManager.openHiddenToolbarScreen();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and attachHost run before super.onCreate, so every injected field is set by
        // the time a subclass's own super.onCreate returns.
        AndroidInjection.inject(this);
        appStatusManager.attachHost(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (appVersionSubscription != null)
                appVersionSubscription.dispose();
        } catch (IllegalArgumentException e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (appVersionCheck.shouldCheckVersion()) {
            // The flag is cleared before the request starts, so activities resuming afterwards
            // skip the check until something raises it again; a request disposed by onPause is not
            // retried.
            appVersionCheck.setShouldCheckVersion(false);
            LogUtils2.logDebug("getAppVersion.DaggerBaseActivity call: "+ getClass().getSimpleName());
            if (preferences.getBooleanPref("IS_LAUNCHING_FROM_PUSH", false)) {
                // A launch from a push notification uses the "SF" request instead of the plain
                // getAppVersion.
                appVersionSubscription = appVersionService.getAppVersionSalesforce2("SF")
                        .subscribe((data, error) -> handleAppVersionResult((AppVersionRs) data, (Throwable) error));
            } else {
                appVersionSubscription = appVersionService.getAppVersion()
                        .subscribe((data, error) -> handleAppVersionResult((AppVersionRs) data, (Throwable) error));
            }
        }
    }
}
