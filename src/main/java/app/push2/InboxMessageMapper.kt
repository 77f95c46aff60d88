/*
 * Turns Marketing Cloud inbox messages into app notifications, one output per input and in the
 * same order. The subject, read flag, send date and id are copied from each message. Three
 * optional custom keys fill the generic data, the image url and the body text.
 */
package app.push2

import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.alretia.jpm.utils.DateUtils

import app.notification2.Notification as Notification2

object InboxMessageMapper {
    fun toInboxMessages(list: List<InboxMessage>): List<Notification2> = mapMessages(list)

    private fun mapMessages(list: List<InboxMessage>): List<Notification2> {
        return list.map { message ->
            return@map Notification2().apply {
                // A null subject becomes an empty title.
                title = message.subject() ?: ""
                readStatus = message.read()
                // The send date becomes an ISO string with zone and then a day-month label; with
                // no send date, date keeps its default.
                val dateUtcString = message.sendDateUtc()?.let { DateUtils.toIsoStringWithZone(it) }
                dateUtcString?.let { date = DateUtils.formatDayMonthLabel(it) }
                idInbox = message.id()
                val customKeys = message.customKeys()
                // A missing map or a missing key leaves the matching field at its default.
                if (customKeys != null) {
                    customKeys["opendirect"]?.let {
                        this.genericData = it
                    }
                    customKeys["iconUrl"]?.let {
                        this.imageUrl = it
                    }
                    customKeys["inboxMessage"]?.let {
                        this.message = it
                    }
                }
            }
        }
    }
}
