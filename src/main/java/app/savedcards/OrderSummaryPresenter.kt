/*
 * Presenter for an order summary. On start it reads the product list and total amount from the
 * view's navigation arguments, formats the total and hands both to the view. The close icon
 * triggers a back press.
 */
package app.savedcards

import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.FormatUtils
import javax.inject.Inject

class OrderSummaryPresenter @Inject constructor() : BasePresenter<SavedCardsView>() {

    override fun onStart() {
        super.onStart()
        view?.run {
            // If there are no navigation arguments, neither the card nor the list is shown.
            getNavigationEvents()?.apply {
                val products = getParcelableList("LIST_PRODUCTS")
                // The stored Float is widened to Double before formatting.
                val totalPrice = FormatUtils.formatCurrency(getFloat("AMOUNT_TOTAL").toDouble())
                showSelectedCard(totalPrice)
                showCards(products)
            }

        }
    }

    override fun onViewClicked(viewId: Int) {
        super.onViewClicked(viewId)
        when(viewId){
            R.id.iv_close -> view?.pressBack()
        }
    }
}
