/*
 * Polls the app version while maintenance mode is on and closes the maintenance screen once it
 * ends. onResume either fetches at once, after a pause, or schedules a delayed fetch. Each fetch
 * ends in handleAppVersion, which schedules another delayed fetch while the response is null or
 * still in maintenance. onPause and onHostDestroyed cancel the pending timer and request.
 */
package appversion;

import com.alretia.data.model.appversion.AppVersionRs;
import com.alretia.jpm.mvp.base.BasePresenter;
import com.alretia.jpm.utils.LogUtils2;
import com.alretia.jpm.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import app.presentation.mapper.AppVersionMapper;
import app.repository.parameters.ParameterRepository;

public class AppVersionPresenter extends BasePresenter {

    private final ParameterRepository parameterRepository;
    private Disposable appVersionDisposable;
    /**
     * Holds only the latest timer, because each retry overwrites it, so disposing it cancels just
     * the pending one.
     */
    private Disposable retryDisposable;
    private boolean shouldRefetch = false;

    @Inject
    public AppVersionPresenter(final ParameterRepository parameterRepository) {
        this.parameterRepository = parameterRepository;
    }

    // Checks the app version again after five seconds.
    private void scheduleRetry() {
        retryDisposable = RxUtils.scheduleMillis(5000, this::fetchAppVersion);
    }

    private void fetchAppVersion() {
        appVersionDisposable = parameterRepository.getAppVersion().subscribe((data, error) -> handleAppVersion((AppVersionRs) data, (Throwable) error));
    }

    private void handleAppVersion(final AppVersionRs response, final Throwable throwable) {
        try {
            // A null response is retried just like maintenance mode, and the throwable is never
            // inspected. Example: if maintenance is on, a fetch leads to another fetch 5000 ms
            // after each response, until a response without maintenance closes the screen.
            if (response == null || new AppVersionMapper().toUi(response).isMaintenanceMode()) {
                scheduleRetry();
            } else {
                view.getPresenterHelper().closeMaintenance();
            }
        } catch (final Exception e) {
            LogUtils2.logInfo(e.getMessage(), new Object[]{e});
        }
    }

    @Override
    public void onHostDestroyed() {
        if (retryDisposable != null) retryDisposable.dispose();
        if (appVersionDisposable != null) appVersionDisposable.dispose();
    }

    @Override
    public void onPause() {
        if (retryDisposable != null) retryDisposable.dispose();
        if (appVersionDisposable != null) appVersionDisposable.dispose();
        // Makes the next onResume fetch at once instead of after the five-second delay.
        shouldRefetch = true;
    }

    @Override
    public void onResume() {
        if (shouldRefetch) {
            shouldRefetch = false;
            appVersionDisposable = parameterRepository.getAppVersion().subscribe((data, error) -> handleAppVersion((AppVersionRs) data, (Throwable) error));
        } else {
            scheduleRetry();
        }
    }


}
