package search

/**
 * What PlaceSearchActivity hands on to its presenter: taps on a place, retries and typed text.
 */
interface PlaceSearchPresenter {
    fun openPlaceDetail(position: Int)
    fun confirmSelection()
    fun onQueryChanged(text: String?)
}
