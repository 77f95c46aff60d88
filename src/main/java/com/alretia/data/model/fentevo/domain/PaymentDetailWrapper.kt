/*
 * Bundles card brands with one VelneLorDM value into a single object.
 */
package com.alretia.data.model.fentevo.domain

import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.velnelor.domain.VelneLorDM

data class PaymentDetailWrapper(val brands: List<CardBrandDM>, val velneLor: VelneLorDM)
