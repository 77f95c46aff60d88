/*
 * Drives a benefit search screen: showMessage reacts to typed text by toggling loading and refresh
 * state, and from three characters on it pushes the text into the manager's filter and copies
 * manager.items into the local benefits list. That list is the state shared by the other handlers:
 * showUnreadCount picks a benefit from it by position to open its detail section, and showError
 * hands it to manager.applyFilter, so a search must have filled it first.
 */
package app.presenter2

import app.arguments.ArgumentsBuilder
import app.player.sendEvent
import app.player.trackEvent
import benefits3.Benefit2
import app.mvp.factory.FilterView
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class BenefitsSearchPresenter @Inject constructor(private val manager: FilterView) : BasePresenter<ChatListView>(), ChatView {

    /**
     * Replaced wholesale on each search, so positions from the view stay aligned with what
     * showHistory was given.
     */
    private val benefits: MutableList<Benefit2> = ArrayList()

    private fun clearSearch() {
        view?.apply {
            showTitle("")
            setVisible(true)
            setRefreshing(false)
            setLoading(false)
            setEnabled(false)
        }
    }

    private fun applySearchResults(text: String) {

        manager.filter?.setSearchText(text)

        benefits.apply {
            clear()
            @Suppress("UNCHECKED_CAST")
            addAll(manager.items as List<Benefit2>)
        }

        view?.apply {
            // Enabled only when the search returned nothing.
            setEnabled(benefits.isEmpty())
            showHistory(text, benefits)
        }
    }

    private fun updateSearchState(searching: Boolean) {
        view?.apply {
            setVisible(!searching)
            setRefreshing(searching)
            // Leaving search mode (fewer than three characters) also disables the view.
            if (!searching) setEnabled(false)
        }
    }

    override fun showUnreadCount(position: Int) {
        // The position must fall within the current results, or the list lookup throws.
        val benefit: Benefit2 = benefits[position]

        sendEvent("benefit_selected_from_searcher",
                ArgumentsBuilder()
                        .putString("benefit_name", benefit.title)
                        .putString("benefit_id", benefit.benefitId))

        manager.showSection("BENEFITS_DETAIL",
                ArgumentsBuilder().putString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", benefit.benefitId), false, false)
    }

    override fun showMessage(text: String) {

        view?.apply {
            setLoading(text.isNotEmpty())
            // Searching starts once at least three characters are entered
            val searching = text.length >= 3
            updateSearchState(searching)

            if (searching) {
                trackEvent("buscador_beneficios", mapOf("palabra_ingresada" to text))
                applySearchResults(text)
            }
        }
    }

    override fun showError(text: String) {
        sendEvent("benefit_search_all_result", null)
        // Uses the same three-character threshold as showMessage; shorter text only sends the
        // event.
        if (text.length >= 3) {
            view?.finishView()
            manager.applyFilter(text, benefits as List<Any>)
        }
    }

    override fun onStart() {
        super.onStart()
        view?.apply {
            showTitle(manager.title)
            showEmpty()
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.ivBack -> view?.pressBack()
            R.id.ibClear -> clearSearch()
        }
    }
}
