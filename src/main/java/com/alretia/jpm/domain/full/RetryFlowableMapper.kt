package com.alretia.jpm.domain.full

import io.reactivex.Flowable as f_2

/**
 * Each error from the payment intention request is passed to NotFoundRetryHandler.
 */
object RetryFlowableMapper {
    fun retryOnNotFound(flowable: f_2<Throwable>): f_2<Long> {
        return flowable.flatMap { NotFoundRetryHandler.handleNotFound(it) }
    }
}
