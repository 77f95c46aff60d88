/*
 * Holds a list of card brands together with a single VelneLorDM order detail.
 */
package com.alretia.data.model.fentevo.domain

import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.velnelor.domain.VelneLorDM

data class FullOrderDetailWrapper(val brands: List<CardBrandDM>, val orderDetail: VelneLorDM)
