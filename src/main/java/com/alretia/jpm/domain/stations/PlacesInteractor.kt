/*
 * Wraps SessionStore place loading and searching for callers, and registers every subscription
 * except recordQuery with the inherited add.
 */
package com.alretia.jpm.domain.stations

import app.data.storage.SessionStore
import app.livedata.SchedulerProvider
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo

class PlacesInteractor @Inject constructor(private val placeRep: SessionStore) : SubscriptionManager(){

  fun loadPlace(placeId: String, callback: ErrorCallback): Unit = add(placeRep.load(placeId).subscribeToCallbackIo(callback))

  /**
   * Reads on the io scheduler and observes on main, then passes the places and any throwable to
   * onError in one call.
   */
  fun searchPlaces(query: String, callBack: ErrorCallback) = add(
    placeRep.read(query).subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.main())
      .subscribe { callBack.onError(it.places, it.throwable) })

  /**
   * Only delegates to placeRep.clear, so nothing is subscribed or added.
   */
  fun recordQuery(query: String) = placeRep.clear(query)

  fun loadPlaces(callBack: ErrorCallback) = add(
    placeRep.current().subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.main())
      .subscribe { callBack.onError(it.places, it.throwable) })
}
