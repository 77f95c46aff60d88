/*
 * Turns a payment response entity into the domain payment model. It first maps the nested products
 * with a separate product mapper, then copies the fields in order, giving most nullable fields an
 * empty-string or zero default.
 */
package com.alretia.data.model.vendingmachines.entity

import com.alretia.data.model.fentevo.VMProductEntityDMMapper
import com.alretia.data.model.vendingmachines.domain.VMPaymentDM
import mapping.NestedListMapper

class VMPaymentEntityDMMapper : NestedListMapper<VMPaymentRsEntity, VMPaymentDM>() {

  override fun map2(o1: VMPaymentRsEntity): VMPaymentDM {

    // A new product mapper is created on every call, before the main fields are copied.
    val products = VMProductEntityDMMapper().map2(o1.products)
    // The arguments are positional, so their order must match the VMPaymentDM constructor. The id,
    // cardValidationId and maestroOperationId fields are passed through with no default.
    return with(o1) {
      VMPaymentDM(
        id,
        products,
        state ?: "",
        commerceId ?: 0,
        businessUnitCode ?: "",
        businessCode ?: "",
        provider ?: "",
        providerId ?: "",
        creationDate ?: "",
        clientEmail ?: "",
        clientDocument ?: "",
        clientUniversalId ?: "",
        subtotalAmount ?: 0f,
        totalAmount ?: 0f,
        discountsAmount ?: 0,
        redemptionsAmount ?: 0.0,
        cardValidationId,
        paymentId ?: 0L,
        maestroOperationId,
        walletPaymentMethodId ?: 0,
        gatewayCode ?: "",
        stateAdditionalData ?: ""
      )
    }
  }

  override fun map1(o2: VMPaymentDM): Nothing = TODO("Not yet implemented")
}
