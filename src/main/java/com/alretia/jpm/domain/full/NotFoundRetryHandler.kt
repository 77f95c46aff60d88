package com.alretia.jpm.domain.full

import com.alretia.data.model.base.domain.YpfException
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

object NotFoundRetryHandler {
    // Waits two seconds before retrying while the service answers 404; any other error is rethrown
    fun handleNotFound(throwable: Throwable): Flowable<Long> {
        // A Throwable that is not an Exception fails the cast and surfaces as ClassCastException.
        return when {
            throwable is YpfException && throwable.rsCode == 404 -> {
                Flowable.timer(2, TimeUnit.SECONDS)
            }
            else -> throw throwable as Exception
        }
    }
}
