/*
 * Loads the padlock list when the screen starts and shows either the mapped stations or an error
 * panel. On start it sets the title and shows three skeleton rows, then checks connectivity. When
 * online, the padlock service's callback maps any returned data into stations and switches to the
 * service error panel on a throwable. When offline, the network error panel is shown at once. Both
 * error paths set err and turn loading off.
 */
package app.bike

import app.lordazo.history.LordaZoHistoryMapper
import app.lordazo.padlock.LordaZoPadlockService
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.ui.adapter.SkeletonConfig
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

/**
 * Presenter for bike point list
 * */

class LordaZoListPresenter @Inject constructor(
        private val lordaZoUseCase : LordaZoPadlockService,
        private val networkUtils: ConnectivityChecker
): BasePresenter<BikeView>() {

    /**
     * Set to true by both error paths in onStart and never reset to false in this class.
     */
    private var err = false

    init {
        // Hands the padlock service to the base presenter through setDomainBase when the presenter
        // is built, before any onStart call uses it.
        setDomainBase(lordaZoUseCase)
    }

    override fun onViewClicked(viewId: Int) {
        when(viewId){
            R.id.icBackArrow -> view?.pressBack()
        }
    }

    override fun onStart() {
        view?.showTitle(navigator.getString(R.string.lbl_bike_activity))
        view?.showMapData(
            SkeletonConfig.Builder()
                .skeletonLayout(R.layout.skeleton_bike_history)
                .skeletonNumber(3)
                .overwriteSkeleton(true)
                .build()
        )
        if (networkUtils.isConnected()){
            // Data and throwable are checked separately, so if both are non-null, the stations are
            // shown and then the error panel is drawn as well.
            lordaZoUseCase.processAllPadlocks { data, throwable ->
                data?.let {
                    // The cast only checks that the result is a List. Element types are unchecked,
                    // and any non-List data throws ClassCastException here.
                    view?.showStations(LordaZoHistoryMapper(navigator).map2(@Suppress("UNCHECKED_CAST") (it as List<Any>)))
                }
                throwable?.let {
                    view?.apply {
                        err = true
                        setLoading(false)
                        showBikeDetails(
                            R.drawable.ic_empty_mis_pagos,
                            getStringResource(R.string.txt_service_not_load),
                            R.color.blue_ligth,
                            getStringResource(R.string.txt_service_not_load_descrip),
                            R.color.color_gray_dark,
                            R.color.bg_generic_error
                        )
                    }
                }
            }
        } else view?.apply {
            // Offline branch: no request is made, and the same panel layout is filled with the
            // network error icon and texts.
            err = true
            setLoading(false)
            showBikeDetails(
                R.drawable.ic_network_error,
                getStringResource(R.string.internet_conection_fail_title),
                R.color.blue_ligth,
                getStringResource(R.string.internet_connection_fail_message_two),
                R.color.color_gray_dark,
                R.color.bg_generic_error
            )
        }
    }
}
