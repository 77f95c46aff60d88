package barcode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;

import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

/**
 * An interface to scan images for barcodes.
 */
public interface BarcodeScanner extends Closeable, LifecycleObserver, OptionalModuleApi {

    /**
     * Detects barcodes in the given {@link InputImage}.
     */
    Task process(InputImage image);

    /**
     * Bound to ON_DESTROY, so a scanner registered as a lifecycle observer closes itself when its
     * owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void close();
}
