/*
 * Builds a NotificationWrapperDM from raw notification entities and their metadata entity. Each
 * entity is wrapped in a NotificationDM, and the metadata's results value goes into a MetaDataDM.
 */
package app.notifications

import com.alretia.data.model.metadata.MetaDataDM
import com.alretia.data.model.metadata.MetaDataEntity
import com.alretia.data.model.notifications.Notification
import com.alretia.data.model.notifications.domain.NotificationDM
import com.alretia.data.model.notifications.domain.NotificationWrapperDM
import mapping.NestedListMapper

class NotificationWrapperMapper : NestedListMapper<Notification, NotificationWrapperDM>() {

    fun toNotificationWrapper(list: List<Notification>?, metaData: MetaDataEntity) =
        NotificationWrapperDM(
            MetaDataDM(metaData.results),
            list?.map { NotificationDM(it) } ?: emptyList()
        )

    override fun map1(dm: NotificationWrapperDM): Notification {
        TODO("Not yet implemented")
    }

    override fun map2(notification: Notification): NotificationWrapperDM {
        TODO("Not yet implemented")
    }
}
