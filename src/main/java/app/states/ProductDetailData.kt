package app.states

import com.alretia.data.model.full.domain.FullProductDM

/**
 * Pairs a full product model with the name of its category.
 */
data class ProductDetailData(
    val fullProductDM: FullProductDM,
    val categoryName: String,
)
