package com.alretia.data.model.fentevo.domain

import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.velnelor.domain.VelneLorDM

/**
 * cards may be null and is also passed to VelneLorWrapper.
 */
class VMachineDetailWrapper(val vmDetailDM: VelneLorDM, val cards: List<CardBrandDM>?): VelneLorWrapper(cards)
