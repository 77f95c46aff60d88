package app.qr;

import dagger.internal.Factory;
import com.alretia.data.cache.serializer.Serializer;
import com.alretia.jpm.domain.qr.LordaZoQrUseCase;

import app.device.DeviceUtils;
import app.network2.ConnectivityChecker;
import app.permission.PermissionsManager;
import scan.ScanPresenter;

public abstract class ScannerModule implements Factory {

    /**
     * Builds a new LordaZoQrReaderPresenter on each call. Arguments are passed on in the order
     * received, so changing the parameter order here must follow the constructor.
     */
    public static LordaZoQrReaderPresenter create(
            final ScanPresenter presenter,
            final ConnectivityChecker connectivityChecker,
            final PermissionsManager permissionsManager,
            final LordaZoQrUseCase useCase,
            final Serializer serializer,
            final DeviceUtils deviceUtils
    ) {
        return new LordaZoQrReaderPresenter(
                presenter,
                connectivityChecker,
                permissionsManager,
                useCase,
                serializer,
                deviceUtils
        );
    }
}
