package app.listing

/**
 * Intent extra keys of the car feature search screen: Navigator.openCarFeatureSearch puts the
 * CarFeatureSearchWrapper under carFeatureSearchKey.
 */
class ExtraKeys {
    companion object {
        val carFeatureSearchKey = "CAR_FEATURE_SEARCH_WRAPPER"
    }
}
