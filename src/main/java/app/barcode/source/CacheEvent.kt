/*
 * Defines the closed set of cache events sent through the barcode event bus; only the balance
 * update carries data, while every other case is a singleton object compared by identity.
 */
package app.barcode.source

sealed class CacheEvent {
    /**
     * As a data class, two updates with the same myPoints are equal.
     */
    data class UpdateSCBalanceCacheEvent(
        val myPoints: Long
    ) : CacheEvent()

    object SyncCacheEvent : CacheEvent()

    object PurgeCacheEvent : CacheEvent()

    object ExpireCacheEvent : CacheEvent()

    object InvalidateCacheEvent : CacheEvent()

    object ResetCacheEvent : CacheEvent()

    object ReloadCacheEvent : CacheEvent()

    object RefreshCacheEvent : CacheEvent()

    object ClearCacheEvent : CacheEvent()

    object CacheEventA : CacheEvent()

    object PaymentCompleted : CacheEvent()

    object BoxesChanged : CacheEvent()

    object RefreshRequired : CacheEvent()

    object AddPaymentMethod : CacheEvent()

    object HelpOpened : CacheEvent()

    object FeedbackPaused : CacheEvent()
}
