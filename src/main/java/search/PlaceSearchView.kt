package search

import com.alretia.jpm.mvp.base.BaseView
import places.PlaceItem

/**
 * The place search screen: a text field, the result list and its hint, empty and error states.
 */
interface PlaceSearchView : BaseView {
    fun showPlaces(placeList: List<PlaceItem>)
    fun getSearchText(): String
    fun notifyPlacesChanged()
    fun showSearchHint(show: Boolean)
    fun showConnectionError(show: Boolean)
    fun showPlaceDetailError(show: Boolean)
    fun setPlacesListVisible(visible: Boolean)
    fun showEmptyList(visible: Boolean)
    fun setDeleteButtonVisible(isVisible: Boolean)
    fun setLoadingVisible(show: Boolean)
    fun clearSearchText()
}
