/*
 * Names a distinct LifecycleListener type that declares no members.
 */
package app.cart2;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface CartPresenterView extends LifecycleListener {
}
