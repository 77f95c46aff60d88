/*
 * Lifecycle controls for a scanner, plus a listener for decoded text.
 */
package scan;

public interface ScanCallbacks {

    void resumeScan();

    void pauseScan();

    void releaseScan();

    interface ScanResultListener {
        void onResult(String result);
    }

}
