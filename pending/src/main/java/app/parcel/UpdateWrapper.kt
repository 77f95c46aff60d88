/*
 * Groups a list of card brands with a list of card issuers.
 */
package app.parcel

data class UpdateWrapper(
    val brands: List<CardBrand>,
    val issuers: List<CardIssuer>
)
