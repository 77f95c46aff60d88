/*
 * Converts a VMTransactionRsEntity into a VMTransactionDM by copying fields positionally,
 * replacing most nulls with defaults, and then appending products mapped by
 * VMProductEntityDMMapper.
 */
package com.alretia.data.model.vendingmachines.entity

import com.alretia.data.model.fentevo.VMProductEntityDMMapper
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM
import mapping.NestedListMapper

class VMPurchaseDetailEntityDMMapper : NestedListMapper<VMTransactionRsEntity, VMTransactionDM>() {

    override fun map2(o1: VMTransactionRsEntity): VMTransactionDM {
        // Null strings become "" and null numbers become 0 or 0.0, so a missing totalAmount reads
        // as a real 0.0. The payment-related ids and gateWayCode are passed through unchanged. The
        // arguments are positional and must follow the VMTransactionDM constructor order.
        val dm = VMTransactionDM(
            o1.id,
            o1.commerceId?.toLong() ?: 0,
            o1.businessUnitCode ?: "",
            o1.businessCode ?: "",
            o1.businessAddress ?: "",
            o1.provider ?: "",
            o1.providerId ?: "",
            o1.creationDate ?: "",
            o1.clientEmail ?: "",
            o1.clientDocument ?: "",
            o1.clientUniversalId ?: "",
            o1.subtotalAmount?.toDouble() ?: 0.0,
            o1.totalAmount?.toDouble() ?: 0.0,
            o1.discountsAmount?.toDouble() ?: 0.0,
            o1.redemptionsAmount?.toDouble() ?: 0.0,
            o1.cardValidationId,
            o1.paymentId,
            o1.paymentDate ?: "",
            o1.maestroOperationId,
            o1.walletPaymentMethodId,
            o1.gateWayCode,
            o1.stateId?.toInt() ?: 0,
            o1.state ?: "",
            o1.stateAdditionalData ?: ""
        )
        // Products are appended to dm.products after construction rather than passed to the
        // constructor.
        dm.products.addAll(VMProductEntityDMMapper().map2(o1.products))
        return dm
    }

    override fun map1(o2: VMTransactionDM?): Nothing {
        TODO("Not yet implemented")
    }

}
