/*
 * Screen density buckets, each pairing a scale factor with its resource qualifier name.
 */
package com.alretia.data.model.device

enum class Density(
    val value: Float,
    val codeName: String
) {
    LDPI(0.75F, "ldpi"),
    MDPI(1.0F, "mdpi"),
    HDPI(1.5F, "hdpi"),
    XHDPI(2.0F, "xhdpi"),
    XXHDPI(3.0F, "xxhdpi"),
    XXXHDPI(4.0F, "xxxhdpi"),
}
