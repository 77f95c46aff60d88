package search

import com.alretia.jpm.mvp.base.BaseView
import places.PlaceItem

/**
 * The place search screen: a text field, the result list and its hint, empty and error states.
 */
interface PlaceSearchView : BaseView {
    fun showResults(placeList: List<PlaceItem>)
    fun getQueryText(): String
    fun refreshList()
    fun setHintVisible(show: Boolean)
    fun showConnectionError(show: Boolean)
    fun showServerError(show: Boolean)
    fun setListVisible(visible: Boolean)
    fun setEmptyVisible(visible: Boolean)
    fun setMessageVisible(isVisible: Boolean)
    fun setLoading(show: Boolean)
    fun clearQuery()
}
