/*
 * Wraps each colour that AppColors returns as a raw long into a Compose Color, with one property
 * per colour. Every property is a custom getter, so each read calls AppColors again and builds a
 * new Color instead of caching one.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

/**
 * AppColors' colours as Compose Colors (missing from the tree; written from its Kotlin callers): AppColors.java keeps
 * each as the Color's raw long, which Kotlin can't read as `AppColors.name`; callers import this object under that name.
 */
object ComposeColors {
    /**
     * toULong keeps the long's bits as they are, so a value with its sign bit set is not rejected.
     * Color(ULong) then reads those bits as its packed value.
     */
    val turquoise get() = Color(AppColors.getTurquoise().toULong())
    val darkRed get() = Color(AppColors.getDarkRed().toULong())
    val azure get() = Color(AppColors.getAzure().toULong())
    val lightBlue get() = Color(AppColors.getLightBlue().toULong())
    val brandBlue get() = Color(AppColors.getBrandBlue().toULong())
    val cream get() = Color(AppColors.getCream().toULong())
    /**
     * AppTextStyles builds its default text colour from the same getDenim value, so text drawn
     * with those styles matches this colour.
     */
    val denim get() = Color(AppColors.getDenim().toULong())
    val fog get() = Color(AppColors.getFog().toULong())
    val mediumTurquoise get() = Color(AppColors.getMediumTurquoise().toULong())
    val graphite get() = Color(AppColors.getGraphite().toULong())
    val gull get() = Color(AppColors.getGull().toULong())
    val haze get() = Color(AppColors.getHaze().toULong())
    val ivory get() = Color(AppColors.getIvory().toULong())
    val mist get() = Color(AppColors.getMist().toULong())
    val navy get() = Color(AppColors.getNavy().toULong())
    val ocean get() = Color(AppColors.getOcean().toULong())
    val overlay get() = Color(AppColors.getOverlay().toULong())
    val overlayStrong get() = Color(AppColors.getOverlayStrong().toULong())
    val petal get() = Color(AppColors.getPetal().toULong())
    val pureWhite get() = Color(AppColors.getPureWhite().toULong())
    val slateGrey get() = Color(AppColors.getSlateGrey().toULong())
    val royal get() = Color(AppColors.getRoyal().toULong())
    val lightGreyBlue get() = Color(AppColors.getLightGreyBlue().toULong())
    val lightGrey get() = Color(AppColors.getLightGrey().toULong())
    val shadow get() = Color(AppColors.getShadow().toULong())
    val sky get() = Color(AppColors.getSky().toULong())
    /**
     * slate and slateGrey read different AppColors getters. The secondary text style in
     * AppTextStyles uses getSlate, the same source as this one.
     */
    val slate get() = Color(AppColors.getSlate().toULong())
    val stone get() = Color(AppColors.getStone().toULong())
    val blue get() = Color(AppColors.getBlue().toULong())
    val darkGrey get() = Color(AppColors.getDarkGrey().toULong())
    val brightBlue get() = Color(AppColors.getBrightBlue().toULong())
}
