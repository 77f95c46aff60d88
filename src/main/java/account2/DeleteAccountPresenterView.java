/*
 * Marker interface that adds nothing beyond LifecycleListener and is implemented by
 * DeleteAccountPresenter.
 */
package account2;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface DeleteAccountPresenterView extends LifecycleListener {

}
