package app.listing

/**
 * Intent extra keys of the car feature search screen: Navigator.openCarFeatureSearch puts the
 * CarFeatureSearchWrapper under carFeatureSearchKey; the picked option comes back under selectedValueKey.
 * The lubricant finder hands the found lubricant to its card under the other keys.
 */
class ExtraKeys {
    companion object {
        val carFeatureSearchKey = "CAR_FEATURE_SEARCH_WRAPPER"
        fun selectedValueKey() = "CAR_FEATURE_SELECTED_VALUE"
        fun modelKey() = "CAR_FEATURE_MODEL"
        fun brandKey() = "CAR_FEATURE_BRAND"
        fun priceKey() = "CAR_FEATURE_PRICE"
        fun imageUrlKey() = "CAR_FEATURE_IMAGE_URL"
        fun litersKey() = "CAR_FEATURE_LITERS"
        fun productKey() = "CAR_FEATURE_PRODUCT"
    }
}
