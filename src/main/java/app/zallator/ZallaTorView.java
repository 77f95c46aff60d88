package app.zallator;

import app.dialog2.DniErrorData;
import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The DNI scan screen (ScanDniActivity) as app.zallator.ZallaTorPresenter drives it. Missing from the tree;
 * written from the screen, which implements these, and the presenter, which calls them.
 */
public interface ZallaTorView extends BaseView {
    void setCheckViewVisible(boolean show);

    void setMessage(String msg);

    void setOpenCameraButtonVisible(boolean show);

    void showScanUi();

    void playSuccessAnimation();

    void showRetryDialog(Function0<Unit> retry, Function0<Unit> cancel);

    void showValidationInfo();

    void showSettingsDialog(Function0<Unit> openSettings);

    void setCodeReaderVisible(boolean show);

    void onScanResult(DniErrorData data);
}
