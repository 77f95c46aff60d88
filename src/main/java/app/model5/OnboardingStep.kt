package app.model5

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One page of the first-run carousel: its title, subtitle and picture, and where it stands among
 * the pages (step of totalSteps, from 1).
 */
@Parcelize
data class OnboardingStep(
    val titleId: Int,
    val subTitleId: Int,
    val headerImageId: Int,
    val step: Int,
    val totalSteps: Int,
) : Parcelable
