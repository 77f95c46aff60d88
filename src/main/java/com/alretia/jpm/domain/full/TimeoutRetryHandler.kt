package com.alretia.jpm.domain.full

import io.reactivex.Flowable
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object TimeoutRetryHandler {
    // Waits two seconds before retrying after a timeout; any other error is rethrown
    fun handleTimeout(throwable: Throwable): Flowable<Long> {
        // A Throwable that is not an Exception fails the cast and surfaces as ClassCastException.
        return when (throwable) {
            is TimeoutException, is SocketTimeoutException -> {
                Flowable.timer(2, TimeUnit.SECONDS)
            }
            else -> throw throwable as Exception
        }
    }
}
