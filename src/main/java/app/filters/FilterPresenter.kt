/*
 * Shows a list of ServiceInfo filters and lets the user switch each one on or off. onStart reads
 * the list from the view's navigation arguments under "LIST_FILTER", then shows it as rows whose
 * selection callback calls toggleFilter. Toggling and clearing change isEnabled on the shared
 * ServiceInfo objects in place and update the view's loading and refreshing flags. Apply passes
 * the same list back through showItems and closes the screen, while close only finishes. filters
 * stays null until onStart finds arguments, and until then the filter actions change nothing.
 */
package app.filters

import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import app.listeners.FilterListener
import stationcard.ServiceInfo

import java.util.ArrayList

import javax.inject.Inject

class FilterPresenter @Inject constructor() : BasePresenter<ListView>() {

    private var filters: ArrayList<ServiceInfo>? = null

    /**
     * Only filters that are enabled are switched off. Loading is then set to true and the shown
     * items are cleared.
     */
    private fun clearFilters() {
        filters?.filter { it.isEnabled }?.forEach {
            it.isEnabled = false
        }
        view?.run {
            setLoading(true)
            clearItems()
        }

    }

    private fun observeFilters() {
        // Rows appear only when a view is attached and the list has been loaded.
        view?.run {
            filters?.let { filters ->
                showRows(filters, object : FilterListener {
                    override fun onFilterSelected(filter: ServiceInfo) {
                        this@FilterPresenter.toggleFilter(filter)
                    }
                })

            }
        }
    }

    /**
     * Gives false while no list is loaded.
     */
    private fun isAnyFilterSelected(): Boolean {
        return filters?.any { it.isEnabled } ?: false
    }

    private fun hasAnyFilterSelected(): Boolean {
        return filters?.any { it.isEnabled } ?: false
    }

    /**
     * Flips the filter in place, then passes the negated new state to setRefreshing. For example,
     * enabling a filter passes false. Loading reflects whether any filter in the list is still
     * enabled.
     */
    fun toggleFilter(filter: ServiceInfo) {
        filter.isEnabled = !filter.isEnabled
        view?.run {
            setRefreshing(!filter.isEnabled)
            setLoading(isAnyFilterSelected())
        }
    }


    override fun onStart() {
        view?.run {
            // When there are no navigation arguments, filters keeps its previous value, possibly
            // null.
            navigationEvents?.let { arguments ->
                @Suppress("UNCHECKED_CAST")
                filters = arguments.getParcelableList("LIST_FILTER") as ArrayList<ServiceInfo>?
            }
            setRefreshing(hasAnyFilterSelected())
            observeFilters()
        }
    }

    override fun onViewClicked(res: Int) {
        when (res) {
            R.id.btn_apply_filters -> view?.run {
                // With no loaded list this returns from onViewClicked, so the screen stays open.
                val listFilters = filters ?: return
                showItems(listFilters)
                finishScreen()
            }
            R.id.btn_close_dialog -> view?.run {
                finishScreen()
            }
            R.id.txt_clear_filters -> clearFilters()

            else -> Unit
        }
    }

}
