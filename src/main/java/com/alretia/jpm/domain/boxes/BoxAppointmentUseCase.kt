package com.alretia.jpm.domain.boxes

import com.alretia.data.model.boxes.entity.appoinment.BoxesAppointmentRq
import com.alretia.data.repository.boxes.BoxesService2
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.Flowable
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import ixradex.subscribeToCallbackIo

class BoxAppointmentUseCase @Inject constructor(repository: BoxesService2) : SubscriptionManager() {

    private val boxesRepository: BoxesService2 = repository

    fun postAppointment(boxesAppointmentRq: BoxesAppointmentRq, callback: ErrorCallback) {

        // Each timer tick resubscribes, so the appointment request is sent again; after
        // MAX_TIMEOUT_RETRIES timed-out retries the timeout reaches the callback.
        (boxesRepository.postAppointment(boxesAppointmentRq) as io.reactivex.Single<Any>)
            .retryWhen { errors: Flowable<Throwable> ->
                var retries = 0
                // retry after one second on timeouts, at most MAX_TIMEOUT_RETRIES times; rethrow any
                // other error
                errors.flatMap { throwable ->
                    if ((throwable is TimeoutException || throwable is SocketTimeoutException) && retries++ < MAX_TIMEOUT_RETRIES) {
                        Flowable.timer(1, TimeUnit.SECONDS)
                    } else {
                        // Throwing inside flatMap ends the retry flow with this error, so it
                        // reaches the callback with no further attempt.
                        throw throwable
                    }
                }
            }
            .subscribeToCallbackIo(
                callback = callback
            ).let(::add)
    }

    companion object {
        private const val MAX_TIMEOUT_RETRIES = 2
    }
}
