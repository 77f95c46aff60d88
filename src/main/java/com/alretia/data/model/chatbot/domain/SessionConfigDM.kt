/*
 * Bundles session settings; jwt (nullable) and environment are var, so both can change after
 * construction.
 */
package com.alretia.data.model.chatbot.domain

data class SessionConfigDM(
    var jwt: String?,
    val endpoint: String,
    var environment: String,
    val session: String,
    val projectId: String,
    val regionId: String,
    val agentId: String
)
