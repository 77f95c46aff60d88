/*
 * Converts attribute entities into Attributes models. Null text fields become empty strings and
 * the three flags are copied unchanged; the list form maps each element in order.
 */
package app.briberex.mapper

import com.alretia.data.model.briberex.Attributes
import com.alretia.data.model.briberex.entity.AttributesEntity

fun AttributesEntity.toAttributes(): Attributes =
    Attributes(
        attributeCode = this.attributeCode ?: "",
        icon = this.icon ?: "",
        description = this.description ?: "",
        isServiceEnabled = this.isServiceEnabled,
        isSelected = this.isSelected,
        isShowInApp = this.isShowInApp,
    )

fun List<AttributesEntity>.toAttributesList(): List<Attributes> =
    this.map { it.toAttributes() }
