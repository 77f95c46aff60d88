/*
 * Gson fills an access token, account email and user id from snake_case JSON keys; the class
 * extends BaseRs2.
 */
package com.alretia.data.model.wallet

import com.alretia.data.model.base.BaseRs2

import com.google.gson.annotations.SerializedName as c

data class AccessTokenRs(
    @field:c("access_token")
    var accessToken: String,

    @field:c("account_email")
    var accountEmail: String,

    @field:c("user_id")
    var userId: Long
) : BaseRs2()
