package scan;

public interface ScanCallbacks {

    void onScanPaused();

    void onScanResumed();

    void onScanStarted();

    /**
     * Receives the text of each decoded barcode.
     */
    interface ScanResultListener {
        void onResult(String result);
    }

}
