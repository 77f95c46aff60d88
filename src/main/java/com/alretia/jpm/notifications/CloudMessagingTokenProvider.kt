package com.alretia.jpm.notifications

import io.reactivex.Single as r_2

class CloudMessagingTokenProvider{

    fun createTokenObservable(): r_2<String> = FcmTokenObservable()
}
