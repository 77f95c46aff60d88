/*
 * Builds a new QrReaderPresenter on each call, passing on the scan presenter, QR use case,
 * connectivity checker, permissions manager, tracker, navigator, serializer and device utilities
 * unchanged.
 */
package app.qr;

import dagger.internal.Factory;
import com.alretia.data.cache.serializer.Serializer;
import com.alretia.jpm.domain.qr.QrChargerUseCase;

import app.analytics.appsflyer.AfDataTracker;
import app.device.DeviceUtils;
import app.network2.ConnectivityChecker;
import app.permission.PermissionsManager;
import navigation.Navigator;
import scan.ScanPresenter;

public abstract class QrModule implements Factory {

    public static QrReaderPresenter create(
            final ScanPresenter presenter,
            final QrChargerUseCase useCase,
            final ConnectivityChecker connectivityChecker,
            final PermissionsManager permissionsManager,
            final AfDataTracker tracker,
            final Navigator navigator,
            final Serializer serializer,
            final DeviceUtils deviceUtils
    ) {
        // Arguments reach the constructor in the order received, so a change to either parameter
        // list must be mirrored in the other.
        return new QrReaderPresenter(
                presenter,
                useCase,
                connectivityChecker,
                permissionsManager,
                tracker,
                navigator,
                serializer,
                deviceUtils
        );
    }
}
