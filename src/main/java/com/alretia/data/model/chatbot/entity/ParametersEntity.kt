/*
 * User and session parameters that are sent with a chatbot query and read back in query results.
 * SerializedName maps names to snake_case keys; email and appversion keep their own names as keys,
 * and splitResponses defaults to false.
 */
package com.alretia.data.model.chatbot.entity

import com.google.gson.annotations.SerializedName

data class ParametersEntity(
    @SerializedName("name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("document_id")
    val documentId: String,
    val email: String,
    @SerializedName("peldavel_points")
    val peldavelPoints: Int,
    val appversion: String,
    @SerializedName("session_token")
    val sessionToken: String,
    @SerializedName("subscription_key")
    val subscriptionKey: String,
    @SerializedName("split_responses")
    val splitResponses: Boolean = false
)
