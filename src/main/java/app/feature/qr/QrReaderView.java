/*
 * Declares no members beyond LifecycleListener; QrReaderPresenter implements it.
 */
package app.feature.qr;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface QrReaderView extends LifecycleListener {
}
