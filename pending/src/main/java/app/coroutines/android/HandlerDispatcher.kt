package app.coroutines.android

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Base class for coroutine dispatchers that run their work on an Android [android.os.Handler].
 */
@OptIn(InternalCoroutinesApi::class)
sealed class HandlerDispatcher : MainCoroutineDispatcher(), Delay {
    /**
     * Each subclass supplies its own variant for immediate dispatch.
     */
    abstract fun immediate(): HandlerDispatcher
}
