package app.listing

/**
 * Intent extra keys of the car feature search screen: Navigator.openCarFeatureSearch puts the
 * CarFeatureSearchWrapper under carFeatureSearchKey; the picked option comes back under selectedValueKey.
 */
class ExtraKeys {
    companion object {
        val carFeatureSearchKey = "CAR_FEATURE_SEARCH_WRAPPER"
        fun selectedValueKey() = "CAR_FEATURE_SELECTED_VALUE"
    }
}
