/*
 * loadBoxes fetches services, maps them with BoxesListMapper, keeps entries with status above zero
 * and delivers them sorted by ascending status to the callback, registering the subscription with
 * add.
 */
package com.alretia.jpm.domain.boxes

import com.alretia.data.repository.boxes.BoxesService2
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import app.presentation.mapper.BoxesListMapper
import com.alretia.data.model.boxes.entity.turnslist.BoxesTurnInListDM
import ixradex.subscribeToCallbackIo
import io.reactivex.Single

class GetBoxesUseCase @Inject constructor(repository: BoxesService2) : SubscriptionManager() {

    private val boxesRepository: BoxesService2 = repository

    fun loadBoxes(callback: ErrorCallback) {
        val loadBoxesFlow = (boxesRepository.getServices() as Single<List<BoxesTurnInListDM>>)
            .map { BoxesListMapper().map2(it) }
            .map { boxes -> boxes.filter { it.status > 0 } }
            .map { it.sortedBy { box -> box.status } }

        loadBoxesFlow.subscribeToCallbackIo(
            callback = callback
        ).let(::add)
    }
}
