package discounts

import com.alretia.data.model.discounts.domain.DiscountsDM
import com.alretia.data.model.discounts.entity.DiscountsRsEntity

/** Maps the discounts the back end grants on a purchase. */
class DiscountListMapper {
    fun map2(entities: List<DiscountsRsEntity>): List<DiscountsDM> =
        entities.map { DiscountsDM(it.description, it.amountDiscount, it.finalAmount, it.totalAmount, it.alliance) }
}
