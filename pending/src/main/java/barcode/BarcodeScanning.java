package barcode;

import com.google.android.gms.common.internal.Preconditions;

import scannerimpl.BarcodeScannerFactory;

import sdk.SdkContext;

/** Utility class for barcode scanning, which is used to create a barcode scanner. */
public class BarcodeScanning {

    /**
     * Gets a {@link BarcodeScanner} using a given {@link BarcodeScannerOptions}.
     *
     * @param options {@link BarcodeScannerOptions} which is used to configure the scanner.
     * @return An instance of {@link BarcodeScanner} as specified in {@code options}.
     */
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        // Fails fast on null options, before the factory is looked up.
        Preconditions.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");

        // The scanner comes from the BarcodeScannerFactory registered in the SdkContext singleton.
        return ((BarcodeScannerFactory) SdkContext.getInstance().get(BarcodeScannerFactory.class))
                .create(options);
    }

    /**
     * Static-only utility; never instantiated.
     */
    private BarcodeScanning() {}
}
