/*
 * isShowable returns true only when bm.shouldShowBancarization() does, and in that case calls
 * bm.resetDueDate() before returning, so a positive check also changes state.
 */
package app.sync

import app.fragment.DialogPresenter
import app.wallet2.BancarizationDueDateManager

class QueueFlushAction(private val bm: BancarizationDueDateManager):DialogPresenter(){


    override fun isShowable(): Boolean {
        return if(bm.shouldShowBancarization()) {
            bm.resetDueDate()
            true
        }else{
            false
        }
    }
}
