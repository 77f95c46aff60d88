/*
 * Wraps the parameters object sent as the request's query params.
 */
package com.alretia.data.model.chatbot.entity

data class QueryParamsEntity(
    val parameters: ParametersEntity
)
