/*
 * Extends BaseView with the loading and title setters that QrReaderPresenter calls.
 */
package app.feature.qr;

import com.alretia.jpm.mvp.base.BaseView;

public interface QrReaderContract extends BaseView {
    void setLoading(boolean isLoading);
    void setTitle(String title);
}
