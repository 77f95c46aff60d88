package app.obmeza;

import com.alretia.jpm.mvp.base.LifecycleListener;

/**
 * Result view contract.
 */
public interface ResultView extends LifecycleListener, ResultCallbacks {

}
