/*
 * Holds the mutable display fields for one promotion shown in a list, all defaulted.
 */
package app.promotions2

data class PromotionOnListViewModel(
    var id: String = "",
    var title: String = "",
    var categoryName: String = "",
    var image: String = "",
    var color: Int = 0,
    var position: Int = 0,
    var isUnregisteredUser: Boolean = false

)
