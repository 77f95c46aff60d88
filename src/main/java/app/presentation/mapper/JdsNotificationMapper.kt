/*
 * Converts JdsNotificationDM records into JdsNotification view items, copying most fields and
 * deriving display-only values. The category decides the icon and a flag, and the read state
 * decides the background colour. map2 feeds the list-mapping hook through toNotificationItem.
 */
package app.presentation.mapper

import com.alretia.data.model.cardbrands.domain.JdsNotificationDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import app.model5.JdsNotification
import mapping.NestedListMapper

internal class JdsNotificationMapper : NestedListMapper<Any, Any>() {

    fun reverseMap(notification: JdsNotification?): JdsNotificationDM {
        TODO("Not yet implemented")
    }

    fun toNotificationItem(notification: JdsNotificationDM): JdsNotification {
        // The "PISTA" check is exact and case-sensitive, and it sets both categoryImage and
        // isPista. Any other value gets the gift background and false. Read notifications get a
        // white background and unread ones light blue, and creationDate is reformatted as a
        // day-month label.
        return JdsNotification(
            id=notification.id,
            title=notification.title,
            description=notification.description,
            dni=notification.dni,
            type=notification.type,
            typeName=notification.typeName,
            piId=notification.pi_id,
            comarchId=notification.comarchId,
            couponNumber=notification.couponNumber,
            expiryDate=notification.expiryDate,
            creationDate=DateUtils.formatDayMonthLabel(notification.creationDate),
            categoryType=notification.categoryType,
            categoryImage= if(notification.categoryType == "PISTA") R.drawable.ic_jds_notification else R.drawable.bg_jds_notification_gift,
            isPista= notification.categoryType == "PISTA",
            colorBg=if(notification.read) R.color.white else R.color.background_blue_light
        )
    }

    override fun map1(o: Any?): Any? = reverseMap(o as JdsNotification?)

    /**
     * A null or wrongly typed input makes the cast throw.
     */
    override fun map2(o: Any?): Any? = toNotificationItem(o as JdsNotificationDM)
}
