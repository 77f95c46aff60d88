package app.build

/**
 * One feature flag as listed and overridden at run time: the flag, its label and whether it is on.
 */
data class FeatureFlagItem(
    val value: FeatureFlag,
    val title: Int,
    var isEnabled: Boolean,
)
