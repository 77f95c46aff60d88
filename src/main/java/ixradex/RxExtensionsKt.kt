/*
 * Kotlin extensions that put RxJava 2 Completable, Single and Observable chains on the app's
 * schedulers: work is subscribed on SchedulerProvider.io() and results are observed on
 * SchedulerProvider.main(). The callback variants send both success and failure to one
 * ErrorCallback. The error mappers turn a failure into a ServiceException or an empty list. The
 * @JvmName functions repeat some extensions as plain functions that take the Single as an
 * argument.
 */
package ixradex

import app.apierror.ServiceException
import app.livedata.SchedulerProvider
import com.alretia.data.model.base.domain.MTelemetryException
import com.alretia.jpm.domain.base.ErrorCallback
import io.reactivex.disposables.Disposable
import io.reactivex.Completable
import io.reactivex.Observable as Observable2
import io.reactivex.Single

fun Completable.subscribeWithDefaults() : Disposable = subscribeOn(SchedulerProvider.io())
    .observeOn(SchedulerProvider.main())
    .subscribe()

/**
 * Expects an MTelemetryException; a null request becomes an empty string, so ServiceException
 * always receives a value.
 */
private fun requestOrEmpty(e: Throwable) = (e as MTelemetryException).request ?: ""

private fun responseOrEmpty(e: Throwable) = (e as MTelemetryException).response ?: ""

fun Completable.observeOnMain() : Completable = observeOn(SchedulerProvider.main())

fun <T: Any> Single<T>.observeOnMainFlowable() : Single<T> = observeOn(SchedulerProvider.main())

/**
 * The BiConsumer gets either the value with a null error or a null value with the error, so the
 * callback sees both outcomes; subscribeOn is left to the caller.
 */
fun <T: Any> Single<T>.subscribeToCallback(callback: ErrorCallback) : Disposable =
    observeOn(SchedulerProvider.main())
        .subscribe({ result, e ->
            callback.onError(result, e)
        })

// Rethrows any error as a ServiceException carrying the telemetry request and response
fun <T : Any> Single<T>.onErrorThrowDomain() : Single<T> = onErrorReturn { th ->
    throw ServiceException(requestOrEmpty(th), responseOrEmpty(th))
}

/**
 * An error of any type becomes a successful empty list, so downstream never sees the failure.
 */
fun <T : Any> Single<List<T>>.onErrorReturnEmptyList() : Single<List<T>> = onErrorReturn {
    emptyList()
}

fun Completable.subscribeOnIoObserveOnMain(): Completable = subscribeOn(SchedulerProvider.io())
    .observeOn(SchedulerProvider.main())

fun <T: Any> Single<T>.subscribeToCallbackIo(callback: ErrorCallback): Disposable =
    subscribeOn(SchedulerProvider.io())
        .observeOn(SchedulerProvider.main())
        .subscribe({ result, e ->
            callback.onError(result, e)
        })

/**
 * subscribeToCallbackIo for callers that take the result typed: the callback receives the value or the error.
 */
fun <T: Any> Single<T>.subscribeToCallbackIo(callback: (T?, Throwable?) -> Unit): Disposable =
    subscribeToCallbackIo(ErrorCallback { result, e -> @Suppress("UNCHECKED_CAST") callback(result as T?, e) })

fun <T: Any> Observable2<T>.subscribeOnIoSingle() : Observable2<T> = subscribeOn(SchedulerProvider.io())

fun <T: Any> Single<T>.subscribeOnIoFlowable() : Single<T>  = subscribeOn(SchedulerProvider.io())

@JvmName("observeOnMainFlowableOf")
fun <T: Any> observeOnMainFlowable(single: Single<T>) : Single<T> = single.observeOnMainFlowable()

@JvmName("subscribeToCallbackIoOf")
fun <T: Any> subscribeToCallbackIo(single: Single<T>, callback: ErrorCallback): Disposable = single.subscribeToCallbackIo(callback)

@JvmName("subscribeOnIoFlowableOf")
fun <T: Any> subscribeOnIoFlowable(single: Single<T>) : Single<T> = single.subscribeOnIoFlowable()

@JvmName("subscribeToCallbackOf")
fun <T: Any> subscribeToCallback(single: Single<T>, callback: ErrorCallback): Disposable = single.subscribeToCallback(callback)
