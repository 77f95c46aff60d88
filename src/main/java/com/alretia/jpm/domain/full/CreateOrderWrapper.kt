/*
 * Pairs a category list with a product list so both travel together as one value.
 */
package com.alretia.jpm.domain.full

import com.alretia.data.model.full.domain.FullCategoryDM as GroupsItemDM
import com.alretia.data.model.full.domain.FullProductDM as ProductItemDM

data class CreateOrderWrapper(
    val categories: List<GroupsItemDM>,
    val products: List<ProductItemDM>
)
