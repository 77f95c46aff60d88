/*
 * Broadcasts cache events through one shared Observable: each subscription adds its emitter to a
 * list, setReader pushes an event to every emitter not yet disposed, and cancelling a subscription
 * removes its emitter again.
 */
package app.barcode.source

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class EventBus : BarcodeSource {
    private var subscribers = ArrayList<ObservableEmitter<CacheEvent>>()

    private fun addSubscriber(e: ObservableEmitter<CacheEvent>) {
        subscribers.add(e)
        e.setCancellable { removeSubscriber(e) }
    }

    /**
     * Builds a new list of the emitters not yet disposed and swaps it in, run when a downstream
     * disposes.
     */
    private fun removeDisposedSubscribers() {
        val list = ArrayList<ObservableEmitter<CacheEvent>>()
        for (emitter in subscribers) {
            if (!emitter.isDisposed)
                list.add(emitter)
        }
        this.subscribers = list
    }

    private fun removeSubscriber(e: ObservableEmitter<CacheEvent>) {
        subscribers.remove(e)
    }

    private val observable = Observable.create<CacheEvent> { addSubscriber(it) }
        .doOnDispose { removeDisposedSubscribers() }

    /**
     * Nothing is buffered, so events sent while no one is subscribed are lost.
     */
    override fun setReader(event: CacheEvent) {
        subscribers.forEach {
            if (!it.isDisposed)
                it.onNext(event)
        }
    }

    override fun getSource(): Observable<CacheEvent> = observable

}
