/*
 * Drives a benefit list screen. On start it reads the section name, picks the toolbar background
 * and requests benefits filtered by section, ten at a time for the current page. Each response
 * merges new benefits into a held list and sends a copy to the view. Tapping a benefit opens the
 * detail screen with the section and the serialized benefit, so that screen can bind it without
 * fetching, and sends an analytics event.
 */
package com.alretia.jpm.mvp.cynovo

import app.arguments.ArgumentsBuilder
import app.player.openScreen
import app.player.sendEvent
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM.CynoVoBenefitDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.store.StoreOverviewUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.mvp.base.BaseView
import javax.inject.Inject

class StoreBenefitsPresenter @Inject constructor(
    private val useCase: StoreOverviewUseCase
) : BasePresenter<BaseView>(), CynoVoBenefitView {

    /**
     * Benefits from every loaded page are appended here, skipping ones already held.
     */
    private val items = ArrayList<CynoVoBenefitDM>()
    private var loading: Boolean = false
    /**
     * Sent with each request and replaced by the page value from each successful response.
     */
    private var page: Int = 1
    private var total: Int = 1
    private var viewType: CynoVoSection = CynoVoSection.STORE

    init {
        setDomainBase(useCase)
    }

    override fun onStart() {
        (view as CynoVoListView?)?.let { view ->
            view.navigationEvents?.let { navigation ->
                navigation.getString(
                    "EXTRA_BUNDLE_VIEW_TYPE",
                    "STORE"
                ).let {
                    // A name that is not a CynoVoSection throws IllegalArgumentException.
                    viewType = CynoVoSection.valueOf(it)
                    when (viewType) {
                        CynoVoSection.BOXES, CynoVoSection.HOME -> {
                            view.showSelectedIndex(R.drawable.bg_toolbar_boxes)
                        }
                        CynoVoSection.STORE -> {
                            view.showSelectedIndex(R.drawable.bg_toolbar_store)
                        }
                    }
                }
            }
            // Runs even when navigationEvents is null, and then uses the default STORE section.
            loadBenefits()
        }
    }

    override fun onViewClicked(bundleKey: Int) {
        when (bundleKey) {
            R.id.icBackArrow -> {
                (view as CynoVoListView?)?.pressBack()
            }
        }
    }

    private fun loadBenefits() {
        // BOXES, for example, is sent as "Type:BOXES".
        val tab = viewType
        useCase.loadCynoVoByType(
            "Type:${tab.name}",
            page,
            10,
            onResponse = { res, err ->
                handleBenefitsResponse(res, err)
            }
        )
    }

    private fun handleBenefitsResponse(res: CynoVoBenefitResponseDM?, err: Throwable?) {
        // With no view attached, the response is dropped before the loading flag is reset.
        val view = view as CynoVoListView? ?: run { return }
        loading = false
        view.dismissDialogs()
        if (err != null || res == null) {
            // With neither result nor error, the held list is cleared but the view keeps its rows.
            // With an error, the view is cleared but the held list stays, so the next success
            // shows all held items again.
            if (err == null && res == null) {
                items.clear()
            } else {
                view.clearItems()
            }
            return
        }

        res.let { data ->
            page = data.page
            total = data.total

            if (data.data.isNotEmpty()) {
                // Duplicates are found with equals through a linear search of items for each
                // incoming benefit.
                items.addAll(data.data.filterNot { it in items })
            }
        }
        // A copy is sent so that later appends do not change the list the view already holds.
        view.showItems(items.toList())
    }

    override fun showBenefit(data: CynoVoBenefitDM) {
        // The detail presenter reads these same keys, including the "BENFIT" spelling, and parses
        // the section with valueOf.
        val bundle = ArgumentsBuilder()
            .putString("EXTRA_BUNDLE_VIEW_TYPE", viewType.name)
            .putSerializable("EXTRA_BUNDLE_BENFIT", data)
        openScreen(
            R.id.action_cynoVoBenefits_to_cynoVoBenefitDetail,
            bundle
        )
        // STORE sends the full-list event, and HOME and BOXES both send the boxes event.
        sendEvent(
            if (viewType == CynoVoSection.STORE) "full_benefits_list_tapped" else "boxes_benefits_list_tapped",
            ArgumentsBuilder()
        )
    }

    companion object
}
