/*
 * Sets CacheEventA as the reader on the main view's barcode storage, through a call scheduled with
 * RxUtils.scheduleMillis(200) rather than right away.
 */
package app.navigation.actions

import app.lazy.MainViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.utils.RxUtils
import app.barcode.source.BarcodeSource
import app.barcode.source.CacheEvent

class DelayedStateAction : NavigationAction {
    private fun sendAction(barcodeSource: BarcodeSource) {
        barcodeSource.setReader(CacheEvent.CacheEventA)
    }

    override fun navigate(context: NavigationContext) {
        MainViewProvider(context).mainView?.interactor?.storage?.apply {
            RxUtils.scheduleMillis(200) {
                // Here this is the storage found when navigate ran, held by the lambda; a null
                // view, interactor or storage means nothing is scheduled.
                sendAction(this)
            }
        }
    }
}
