/*
 * Runs a place search screen: text shorter than three characters clears the results and shows a
 * hint, while longer text shows loading and records the query. A single result handler is
 * registered at construction through loadPlaces and passed again to searchPlaces; it replaces
 * placesData with mapped items and switches the list, empty and error views. Picking a row stores
 * its index, hides the list and loads that place's detail, which then goes to the view's router.
 */
package search

import app.arguments.ArgumentsBuilder
import com.alretia.data.model.place.PlaceDetailDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.stations.PlacesInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import app.data.storage.NetworkException
import app.data.storage.ServiceException
import javax.inject.Inject
import app.presentation.mapper.PlaceMapper
import places.PlaceItem

class SearchPresenter @Inject constructor(private val searchUseCase: PlacesInteractor) : BasePresenter<PlaceSearchView>(), PlaceSearchPresenter {
    /**
     * Blocks a second openPlaceDetail until handlePlaceDetail answers, on success or error.
     */
    private var loading: Boolean = false
    /**
     * Held as Any, but onStart and openPlaceDetail cast its entries to PlaceItem.
     */
    private val placesData = mutableListOf<Any>()
    /**
     * Results are shown only while this holds three or more characters. With "caf" they fill the
     * list, but if the text was cut to "ca" before they arrive, they are dropped and the list is
     * refreshed empty.
     */
    private var query = ""
    /**
     * -1 means nothing was picked. openPlaceDetail sets it, and clearing or replacing the list
     * resets it.
     */
    private var mPosition = -1

    init {
        setDomainBase(searchUseCase)
        searchUseCase.loadPlaces { pointsItem, error -> onSearchResults(pointsItem as List<PlaceItem>?, error) }
    }

    private fun onSearchResults(pointsItem: List<PlaceItem>?, error: Throwable?) {
        val view = super.view

        view?.let {
            placesData.clear()
            mPosition = -1

            if (query.isNotEmpty() && query.length >= 3) {
                pointsItem?.let { places ->
                    if (places.isEmpty()) {
                        // placesData was just cleared, so this always shows the empty view.
                        it.setEmptyVisible(placesData.isEmpty())
                    } else {
                        it.setListVisible(true)
                        placesData.addAll(PlaceMapper().map2(places))
                        it.refreshList()
                    }
                }
            } else {
                it.refreshList()
            }

            it.setLoading(false)

            // Loading is already off here; the error hides the list and picks the server or
            // connection message.
            error?.let { error2 ->
                LogUtils2.logException(error2)
                it.dismissDialogs()
                showError(error2)
            }
        }
    }

    private fun showError(throwable: Throwable?) = let {
        val view = super.view
        view?.let {
            it.setListVisible(false)
            // Any other throwable, null included, is shown as a connection error.
            if (throwable is ServiceException) {
                it.showServerError(true)
                it.showConnectionError(false)
            } else {
                val isConnectionError = throwable is NetworkException
                it.showConnectionError(true)
                it.showServerError(false)
            }
        }
    }

    private fun performSearch(text: String?) {
        val view = super.view
        view?.let {
            it.showConnectionError(false)
            it.showServerError(false)
            it.setLoading(true)
        }
        // A null text searches for an empty string.
        searchUseCase.searchPlaces(text ?: "") { pointsItem, error -> onSearchResults(pointsItem as List<PlaceItem>?, error) }
    }

    override fun onQueryChanged(text: String?) {
        val view = super.view as PlaceSearchView

        query = text ?: ""
        // A null text resets query to empty and changes no view.
        text?.let {
            when {
                // Does not call searchPlaces itself; it turns on loading, hides the other views
                // and records the query.
                it.length >= 3 -> {
                    view.setLoading(true)
                    view.setEmptyVisible(false)
                    view.setHintVisible(false)
                    view.showConnectionError(false)
                    view.showServerError(false)
                    searchUseCase.recordQuery(text)
                }
                it.length in 1..2 -> {
                    view.setLoading(false)
                    view.setEmptyVisible(false)
                    view.setHintVisible(true)
                    view.setMessageVisible(true)

                    placesData.clear()
                    mPosition = -1
                    view.refreshList()
                }
                // Unlike the 1..2 case, placesData and mPosition stay as they are.
                it.isEmpty() -> {
                    view.setLoading(false)
                    view.setMessageVisible(false)
                    view.setHintVisible(true)
                    view.showConnectionError(false)
                    view.showServerError(false)
                }
            }
        }
    }

    override fun confirmSelection() {
        // mPosition is above -1 only after a pick that no clear has undone.
        if (mPosition > -1) {
            openPlaceDetail(mPosition)
        } else {
            val view = super.view
            performSearch(view?.getQueryText())
        }
    }

    override fun openPlaceDetail(position: Int) {
        if (loading) return
        loading = true

        mPosition = position
        val view = super.view
        view?.let {
            it.setLoading(true)
            it.finishView()
            it.setListVisible(false)
        }
        // The stored index must point into placesData; the detail is fetched by that PlaceItem's
        // id.
        searchUseCase.loadPlace((placesData[mPosition] as PlaceItem).id) { data, error -> handlePlaceDetail(data as PlaceDetailDM?, error) }
    }

    private fun handlePlaceDetail(data: PlaceDetailDM?, error: Throwable?) = let {
        loading = false
        val view = super.view
        view?.let {
            it.setLoading(false)
            data?.let { place ->
                LogUtils2.logDebug("Place detail Success: ${place.name}")

                val params = ArgumentsBuilder()
                params.setRequestCode(-1)
                params.putSerializable("PLACE_DATA_TAG221", place)
                it.setRouter(params)
            }
            error?.let { _ ->
                it.finishView()
                showError(error)
            }
        }
        LogUtils2.logException(error)
    }

    override fun onStart() {
        super.view?.let {
            val places = placesData
            it.showResults(places as List<PlaceItem>)
            it.setHintVisible(true)
        }
    }

    override fun onViewClicked(uiEvent: Int) {
        val view = super.view as PlaceSearchView

        when (uiEvent) {
            R.id.btnClose -> {
                view.finishView()
                // Each delayed action waits 200 ms after finishView before the next view call.
                RxUtils.scheduleMillis(200, RxUtils.Action { view.finishScreen() })
            }
            R.id.clNearMyLocation -> {
                view.finishView()
                RxUtils.scheduleMillis(200, RxUtils.Action { view.showResult(5) })
            }
            R.id.imgDelete -> {
                // Clears the query, list and selection but leaves the loading and error views as
                // they are.
                view.clearQuery()
                placesData.clear()
                mPosition = -1
                view.refreshList()
                view.setEmptyVisible(false)
            }
        }
    }

}
