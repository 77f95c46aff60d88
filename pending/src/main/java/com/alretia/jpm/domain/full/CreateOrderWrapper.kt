package com.alretia.jpm.domain.full

/**
 * Groups the category list and the product list into one value.
 */
data class CreateOrderWrapper(
    val categories: List<GroupsItemDM>,
    val products: List<ProductItemDM>
)
