package app.payment.mapper

import com.alretia.data.model.payment.payments.domain.SubPaymentDM
import com.alretia.data.model.payment.payments.entity.SubPaymentEntity
import com.alretia.data.model.payment.payments.entity.toDM
import mapping.NestedListMapper

/** The parts of a split payment, from the back end's form to the app's. */
class SubPaymentMapper : NestedListMapper<SubPaymentEntity, SubPaymentDM>() {

    override fun map2(o1: SubPaymentEntity): SubPaymentDM = o1.toDM()

    override fun map1(o2: SubPaymentDM): Nothing {
        TODO("Not yet implemented")
    }
}
