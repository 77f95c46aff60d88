/*
 * Sends each retryWhen error to NotFoundRetryHandler, which retries on 404.
 */
package com.alretia.jpm.domain.full

import io.reactivex.Flowable

object RetryFlowableMapper {
    fun retryOnNotFound(flowable: Flowable<Throwable>): Flowable<Long> {
        return flowable.flatMap { NotFoundRetryHandler.handleNotFound(it) }
    }
}
