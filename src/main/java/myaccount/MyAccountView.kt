package myaccount

import app.myaccount.MyAccountItem
import com.alretia.jpm.mvp.base.BaseView

/**
 * The "My account" menu as its presenter drives it: the rows and what a tap on one does. Missing
 * class, written from its callers (MyAccountFragment, app.myaccount2.MyAccountPresenter).
 */
interface MyAccountView : BaseView {
    fun showItems(items: List<MyAccountItem>, listener: (Int) -> Unit)
}
