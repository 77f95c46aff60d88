package com.alretia.jpm.notifications

import gx.r_2

class CloudMessagingTokenProvider{

    fun createTokenObservable(): r_2<String> = FcmTokenObservable()
}
