/*
 * Hands out a new Single that emits the current Firebase messaging registration token.
 */
package com.alretia.jpm.notifications

import io.reactivex.Single

class CloudMessagingTokenProvider{

    fun createTokenObservable(): Single<String> = FcmTokenObservable()
}
