/*
 * Plain holder for one benefit's texts, images and position, all as non-null strings.
 */
package com.alretia.data.model.benefits

class BenefitDetailDM (
    val description: String,
    val id: String,
    val image: String,
    val subtitle: String,
    val title: String,
    val type: String,
    val position: String,
    val detailImage: String
)
