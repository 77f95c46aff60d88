/*
 * Immutable notification view model, except backGroundColor, which is a var so its colour resource
 * can be changed after the object is built.
 */
package app.model5

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class JdsNotificationVM(
    val id: Int,
    val title: String,
    val description: String,
    val dni: String,
    val type: String,
    val typeName: String,
    val piId: Long,
    val comarchId: Long,
    val couponNumber: String,
    val expiryDate: String,
    val creationDate: String,
    val categoryType: String,
    @DrawableRes val icon: Int,
    val isClue: Boolean,
    @ColorRes var backGroundColor: Int,
) {
}
