/*
 * Application-wide activity listener that reports resumed activities to analytics, tracks whether
 * the app is hidden, and runs a timeout check when the same activity comes back. Stopping an
 * activity saves the current time through RecordSource. A later resume compares the previous and
 * current activity names, and if they match on a lockable screen with enrolled biometrics, it asks
 * RecordSource whether the saved time is older than the configured timeout. A true answer calls
 * releaseAnalytics on the activity's presenter.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.build.FloatConfigKey;
import app.environment.SessionManager;
import app.offline.RecordSource;

import com.alretia.jpm.mvp.base.BasePresenter;
import com.alretia.jpm.utils.AppLifecycleCallbacks;
import com.alretia.jpm.utils.LogUtils2;
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;
import com.alretia.jpm.view.activity.AppLauncherActivity;
import com.alretia.jpm.view.activity.RefreshTokenActivity;
import com.alretia.jpm.view.activity.base.BaseMvpActivity;
import com.alretia.jpm.view.fragment.EmptyFragment;

import javax.inject.Inject;

public class BiometricLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    AnalyticsTracker screenTracker;

    /**
     * Receives the hidden and from-background flags set by the resume and pause callbacks.
     */
    AppLifecycleCallbacks sessionManager;

    RecordSource recordSource;

    BiometricAuthenticator biometricsManager;

    /**
     * Holds the local class name of the previously resumed activity; it starts empty, so the first
     * resume counts as a screen change.
     */
    private String lastActivityName = "";

    /**
     * Recomputed on every resume; when true, it blocks the timeout check.
     */
    private boolean screenChanged = false;

    /**
     * The initial 120 is always overwritten by the constructor.
     */
    private Long timeoutMillis = 120L;

    @Inject
    public BiometricLifecycleCallbacks(
            AnalyticsTracker screenTracker,
            AppLifecycleCallbacks sessionManager,
            RecordSource recordSource,
            BiometricAuthenticator biometricsManager,
            SessionManager session) {

        this.screenTracker = screenTracker;
        this.sessionManager = sessionManager;
        this.recordSource = recordSource;
        this.biometricsManager = biometricsManager;

        float timeout = session.getConfigStore().getScore(FloatConfigKey.CYBER_TRACK_MINUTES);
        // The config value is in minutes, so 2.5 becomes 2.5 × 60 × 1000 = 150000 ms; the cast
        // drops any fractional millisecond.
        timeoutMillis = (long) (timeout * 60 * 1000);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A launcher still in splash mode, or an activity hosting a fragment tagged with
        // EmptyFragment's class name, marks the app as not coming from background.
        if (isLauncherPending(activity) || isInFragmentScreen(activity)) {
            sessionManager.setFromBackground(false);
        }

        screenTracker.trackActivity(activity);

        sessionManager.setAppHidden(false);

        // Must be set before checkBiometricPrompt, which reads this flag and then overwrites
        // lastActivityName.
        screenChanged = !lastActivityName.equals(activity.getLocalClassName());
        checkBiometricPrompt(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        sessionManager.setAppHidden(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The saved time is what the next same-activity resume compares against the timeout.
        scheduleLastConnectionSave(System.currentTimeMillis());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private void scheduleLastConnectionSave(Long time) {
        // The time is logged only once saveLastConnection completes.
        recordSource.saveLastConnection(time)
                .subscribe(() -> logLastConnection(time));
    }

    // Asks for biometrics again when the same lockable screen is resumed after the timeout
    private void checkBiometricPrompt(Activity activity) {
        // lastActivityName still holds the previous activity here, so the check passes only when
        // that same activity is resumed again and it is not the launcher or the refresh-token
        // screen.
        if (isBiometricEnrolled() &&
                !screenChanged &&
                lastActivityName.equals(activity.getLocalClassName()) &&
                isLockableActivity(activity)) {
            screenChanged = true;

            if (activity instanceof BaseMvpActivity) {
                // The answer arrives asynchronously; only BaseMvpActivity instances are checked
                // because onBiometricResult casts to that type.
                recordSource.isLastConnectionOlderThan(timeoutMillis)
                        .subscribe(result -> onBiometricResult(activity, result));
            }
        }
        // Updated on every resume, whether or not the check ran.
        lastActivityName = activity.getLocalClassName();
    }

    private boolean isBiometricEnrolled() {
        // Any status other than ENROLLED skips the timeout check.
        return biometricsManager.getStatus() == BiometricAuthenticator.BiometricStatus.ENROLLED;
    }

    private boolean isLockableActivity(Activity activity) {
        return !(activity instanceof AppLauncherActivity || activity instanceof RefreshTokenActivity);
    }

    private boolean isInFragmentScreen(Activity activity) {
        boolean bl = false;
        if (activity instanceof AppCompatActivity) {
            bl = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(EmptyFragment.class.getName()) != null;
        }
        return bl;
    }

    private boolean isLauncherPending(Activity activity) {
        return activity instanceof AppLauncherActivity && ((AppLauncherActivity) activity).splashMode;
    }

    private static void logLastConnection(Long time) {
        LogUtils2.logWarning("Last connection saved at time: " + time);
    }

    private static void onBiometricResult(Activity activity, Boolean result) {
        // True means the saved connection time is older than timeoutMillis; false does nothing.
        if (result) {
            BaseMvpActivity mvpActivity = (BaseMvpActivity) activity;
            ((BasePresenter) mvpActivity.getPresenter()).releaseAnalytics();
        }
    }
}
