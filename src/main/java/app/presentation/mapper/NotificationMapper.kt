/*
 * Prepares notification lists for a sectioned screen. mapNotifications converts domain records,
 * partitionByRead splits them by read state, and buildSections lays them out under headers. Each
 * step's output is the input type of the next.
 */
package app.presentation.mapper

import app.android.resources.ResourceAccess
import app.notification2.Notification as Notification2
import app.notification2.Title
import com.alretia.data.model.notifications.domain.NotificationDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils

class NotificationMapper(private val resources: ResourceAccess) {

    fun mapNotifications(data: List<NotificationDM>): List<Notification2> {
        return data.map {
            // Arguments are positional, so their order must match the Notification2 constructor.
            // Only the date is reformatted; every other field is passed through.
            Notification2(
                it.id,
                it.title,
                it.message,
                it.genericData,
                DateUtils.formatDayMonthLabel(it.date),
                it.category,
                it.readStatus,
                it.imageUrl
            )
        }
    }

    fun partitionByRead(list: List<Notification2>): Pair<MutableList<Notification2>, MutableList<Notification2>> {
        val readList = mutableListOf<Notification2>()
        val unreadList = mutableListOf<Notification2>()

        // groupBy keeps input order inside each group. A group with no members yields null, which
        // the let calls below skip, leaving that list empty.
        val (read, unread) = list.groupBy { it.readStatus }.let {
            Pair(it[true], it[false])
        }

        read?.let { readList.addAll(it) }
        unread?.let { unreadList.addAll(it) }
        // The unread list comes first in the pair and the read list second.
        return Pair(unreadList, readList)
    }


    fun buildSections(
        r: MutableList<Notification2>,
        u: MutableList<Notification2>
    ): MutableList<Any> {
        // Unread items go first under the new-notifications title, then read items under the old
        // title. An empty list adds no header, so two empty lists give an empty result.
        val section = mutableListOf<Any>()
        if (u.isNotEmpty()) {
            section.add(Title(resources.getString(R.string.notification_title_new)))
            section.addAll(u)
        }

        if (r.isNotEmpty()) {
            section.add(Title(resources.getString(R.string.notification_title_old)))
            section.addAll(r)
        }
        return section
    }
}
