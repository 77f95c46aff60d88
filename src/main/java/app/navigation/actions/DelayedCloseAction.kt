/*
 * Sets the reader of the presenter's interactor storage to CacheEventA, 200 milliseconds after
 * navigation.
 */
package app.navigation.actions

import app.barcode.source.CacheEvent
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.utils.RxUtils

class DelayedCloseAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.FlowViewProvider(context).presenter ?: return

        // The storage is captured now, so the delayed call uses this same source. A null
        // presenter, interactor or storage schedules nothing.
        view.interactor?.storage?.let { source ->
            RxUtils.scheduleMillis(200) {
                source.setReader(CacheEvent.CacheEventA)
            }
        }
    }
}
