/*
 * Copies an InstallmentDM into a BakCardInstallmentDM field by field, with no defaults or checks.
 * PaymentMethodMapper calls map2 here to fill the installments of each card payment method, so any
 * field added to both types must also be copied here.
 */
package app.wallet.mapping

import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.InstallmentDM
import mapping.NestedListMapper

class InstallmentMapper :
    NestedListMapper<InstallmentDM, BakCardInstallmentDM>() {

    override fun map1(dm: BakCardInstallmentDM?): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(o1: InstallmentDM): BakCardInstallmentDM {
        return BakCardInstallmentDM(
            quantity = o1.quantity,
            fee = o1.fee,
            subtotalInstallment = o1.subtotalInstallment,
            totalInstallments = o1.totalInstallments,
            installmentsPlanId = o1.installmentsPlanId,
            installmentsPlanDetailId = o1.installmentsPlanDetailId,
            tea = o1.tea,
            title = o1.title,
            description = o1.description,
            brandCode = o1.brandCode,
            issuerCode = o1.issuerCode,
            minimumAmount = o1.minimumAmount,
            cft = o1.cft
        )
    }
}
