package search

/**
 * What PlaceSearchActivity hands on to its presenter: taps on a place, retries and typed text.
 */
interface PlaceSearchPresenter {
    fun onTapItem(position: Int)
    fun onRetryClick()
    fun onSearchTextChanged(text: String)
}
