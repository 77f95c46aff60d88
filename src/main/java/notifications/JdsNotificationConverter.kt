package notifications

import com.alretia.data.model.cardbrands.domain.JdsNotificationDM
import com.alretia.data.model.cardbrands.domain.JdsNotificationEntity

/**
 * Converts the notifications of a coupons response (CouponsRepository) to their domain models,
 * field for field.
 */
class JdsNotificationConverter {

    fun <T : List<JdsNotificationEntity>> map2(entities: T): List<JdsNotificationDM> = entities.map {
        JdsNotificationDM(it.id, it.title, it.description, it.dni, it.type, it.typeName, it.pi_id, it.comarchId,
            it.couponNumber, it.expiryDate, it.creationDate, it.categoryType, it.read)
    }
}
