package app.model.peldavel

import com.alretia.jpm.R

/**
 * Sealed, so every concrete pair must be declared in this package and module.
 */
sealed class ResIdPair(
    val firstResId: Int,
    val secondResId: Int
)

/** The goal cards' looks (card background, gift icon), taken in turn by the team's goals. */
object FirstGoalVariant : ResIdPair(R.drawable.bg_my_team_goal_1, R.drawable.ic_gift)
object SecondGoalVariant : ResIdPair(R.drawable.bg_my_team_goal_2, R.drawable.ic_gift)
object ThirdGoalVariant : ResIdPair(R.drawable.bg_my_team_goal_3, R.drawable.ic_gift)
object FourthGoalVariant : ResIdPair(R.drawable.bg_my_team_goal_4, R.drawable.ic_gift)
