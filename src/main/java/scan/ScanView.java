/*
 * Runs a ZXing embedded scanner in the host activity and forwards each decoded text to
 * resultListener. startScanner must run first, because until then both fields are null and resume,
 * pause and release do nothing. startScanner finds the activity, either directly from the view or
 * from a fragment's host, creates the CaptureManager and arms a single decode. After a result,
 * resumeScan must be called to decode again.
 */
package scan;

import android.view.View;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BaseView;
import com.alretia.jpm.utils.LogUtils2;
import com.alretia.jpm.view.activity.base.BaseToolbarActivity;
import com.alretia.jpm.view.fragment.base.BaseBindingFragment;

import java.util.List;

public class ScanView implements ScanCallbacks {

    private DecoratedBarcodeView barcodeView;
    private CaptureManager captureManager;
    private ScanResultListener resultListener;

    /**
     * Candidate result points are ignored. The decoded text reaches the listener only if one has
     * been set by then.
     */
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void possibleResultPoints(List list) {
        }

        @Override
        public void barcodeResult(BarcodeResult result) {
            if (resultListener != null) {
                resultListener.onResult(result.getText());
            }
        }
    };

    @Override
    public void resumeScan() {
        if (barcodeView != null) {
            barcodeView.setStatusText("");
            barcodeView.decodeSingle(barcodeCallback);
        }

        if (captureManager != null) {
            captureManager.onResume();
        }
    }

    @Override
    public void pauseScan() {
        if (captureManager != null) {
            captureManager.onPause();
        }
    }

    @Override
    public void releaseScan() {
        if (captureManager != null) {
            captureManager.onDestroy();
            captureManager.onDestroy();
        }
    }

    public void setResultListener(ScanResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * If the view is neither an activity nor a binding fragment, nothing starts. Any exception is
     * logged and swallowed, which can leave the fields only partly set.
     */
    public void startScanner(BaseView view) {
        try {
            BaseToolbarActivity activity = null;
            if (view instanceof BaseToolbarActivity) {
                activity = (BaseToolbarActivity) view;
            } else if (view instanceof BaseBindingFragment) {
                activity = ((BaseBindingFragment) view).getHostActivity();
            }
            if (activity != null) {
                barcodeView = (DecoratedBarcodeView) activity.findViewById(R.id.zxingCamera);
                captureManager = new CaptureManager(activity, barcodeView);
                captureManager.initializeFromIntent(activity.getIntent(), null);
                // barcodeCallback is registered after decode() so that this class's callback is
                // the last one set and receives the result.
                captureManager.decode();
                if (barcodeView != null) {
                    barcodeView.setStatusText("");
                    barcodeView.decodeSingle(barcodeCallback);
                    barcodeView.getViewFinder().setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), new Object[]{e});
        }
    }
}
