package com.alretia.data.model.promotions

import com.alretia.data.model.promotions.catalog.Benefit

/**
 * One page of promotions as the repository hands it to the domain layer.
 */
class PromotionsDataDM(val promotions: List<Benefit>, val page: Int, val totalPages: Int)
