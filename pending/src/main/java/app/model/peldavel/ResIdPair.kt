package app.model.peldavel

/**
 * Sealed, so every concrete pair must be declared in this package and module.
 */
sealed class ResIdPair(
    val firstResId: Int,
    val secondResId: Int
)
