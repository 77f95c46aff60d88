// Stand-in for Salesforce Marketing Cloud's InboxMessage (no registry serves the SDK).
package com.salesforce.marketingcloud.messages.inbox

import java.util.Date

class InboxMessage(
    private val id: String,
    private val subject: String?,
    private val sendDateUtc: Date?,
    private val customKeys: Map<String, String>,
) {
    internal var read = false
    internal var deleted = false

    fun id() = id
    fun subject() = subject
    fun read() = read
    fun sendDateUtc() = sendDateUtc
    fun customKeys() = customKeys
}
