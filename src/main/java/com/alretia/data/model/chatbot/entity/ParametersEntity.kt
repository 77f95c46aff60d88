package com.alretia.data.model.chatbot.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * splitResponses defaults to false. This type is also used in QueryResultEntity, so a change here
 * affects both requests and responses.
 */
data class ParametersEntity(
    @c_2("name")
    val firstName: String,
    @c_2("last_name")
    val lastName: String,
    @c_2("document_id")
    val documentId: String,
    val email: String,
    @c_2("peldavel_points")
    val peldavelPoints: Int,
    val appversion: String,
    @c_2("session_token")
    val sessionToken: String,
    @c_2("subscription_key")
    val subscriptionKey: String,
    @c_2("split_responses")
    val splitResponses: Boolean = false
)
