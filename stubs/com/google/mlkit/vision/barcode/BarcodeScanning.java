// Stand-in for ML Kit's BarcodeScanning (ML Kit's scanner needs Google Play services or native
// models, which this host lacks).
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options.formats);
    }
}
