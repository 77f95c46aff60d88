/*
 * Scanning contract that attaches or scans with a view and a string callback, chooses engine and
 * format, then pauses, resumes and releases.
 */
package scan;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function1;

public interface ScanPresenter {
    void attach(BaseView view, Function1<String, kotlin.Unit> callback);

    void scan(BaseView view, Function1<String, kotlin.Unit> callback, ScanEngine engine, BarcodeFormat format);

    void pause();

    void resume();

    void release();
}
