/*
 * LifecycleListener contract that shows a single CarBoxViewModel item.
 */
package app.purchase;

import app.boxservice.CarBoxViewModel;
import com.alretia.jpm.mvp.base.LifecycleListener;

public interface CartView extends LifecycleListener {
    void showItem(CarBoxViewModel item);
}
