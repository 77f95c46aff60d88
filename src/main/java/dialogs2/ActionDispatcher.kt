/*
 * Holds dialog navigation actions in three priority queues and pushes the current head to every
 * subscriber of stream. submit files an action and then drains. drain only peeks, so the same head
 * is sent again on each drain until remove takes it out. While paused is set, through setPaused or
 * pauseFor, drain does nothing, but actions still queue. resume clears the flag and drains.
 */
package dialogs2

import com.alretia.jpm.utils.RxUtils
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import app.navigation.NavigationAction
import io.reactivex.Observable as Observable2
import io.reactivex.ObservableEmitter as ObservableEmitter2

class ActionDispatcher @Inject constructor() : ActionScheduler {
  private var paused: Boolean = false
  private val highQueue: Queue<NavigationAction> = LinkedList()
  private val normalQueue: Queue<NavigationAction> = LinkedList()
  private val lowQueue: Queue<NavigationAction> = LinkedList()
  /**
   * These are the live subscriber emitters: each subscription to stream adds one, and the
   * setCancellable hook drops it when that subscription ends.
   */
  private var emitters: ArrayList<ObservableEmitter2<NavigationAction>> = ArrayList()

  override val stream: Observable2<NavigationAction> =
    Observable2.create<NavigationAction> { emitter ->
      emitters.add(emitter)
      emitter.setCancellable { emitters.remove(emitter) }
    }.doOnDispose {
        // Replaces the list with a new one that keeps only the emitters not yet disposed.
        emitters = emitters.filterTo(ArrayList<ObservableEmitter2<NavigationAction>>()) { it.isDisposed() == false}
      }

  override fun submit(action: NavigationAction) {
    enqueue(action)
    drain()
  }

  override fun setPaused(paused: Boolean) {
    this.paused = paused
  }

  override fun remove(action: NavigationAction) {
    // Uses the same type-to-queue choice as enqueue; an action of none of the three types is
    // ignored.
    val queue =
      when (action) {
        is ClosableDialogListener -> highQueue
        is DialogListener -> normalQueue
        is DialogCallback -> lowQueue
        else -> return
      }
    queue.remove(action)
  }

  // Emits the head of the highest-priority non-empty queue without removing it.
  override fun drain() {
    // While paused nothing is emitted, but queued actions stay and go out on a later drain.
    if (paused) return

    val next =
      when {
        highQueue.isNotEmpty() -> highQueue.peek()
        normalQueue.isNotEmpty() -> normalQueue.peek()
        lowQueue.isNotEmpty() -> lowQueue.peek()
        else -> null
      }
    // With no subscribers the head is simply left in its queue.
    next?.let { action ->
      emitters.forEach { emitter ->
        if (!emitter.isDisposed()) emitter.onNext(action)
      }
    }
  }

  override fun enqueue(action: NavigationAction) {
    // Non-dialog actions are dropped without being queued.
    if (action !is DialogAction) return

    // The types are tested in order, so an action matching several of them goes to the first
    // listed queue.
    val queue =
      when (action) {
        is ClosableDialogListener -> highQueue
        is DialogListener -> normalQueue
        is DialogCallback -> lowQueue
        else -> return
      }
    // Its Boolean result is ignored, so a rejected duplicate gives the caller no signal.
    enqueueIfAbsent(queue, action)
  }

  override fun resume() {
    paused = false
    drain()
  }

  override fun pauseFor(seconds: Int) {
    paused = true
    // The callback only clears the flag and does not drain, so waiting actions go out on the next
    // submit, drain or resume.
    RxUtils.scheduleSeconds(seconds) { paused = false }
  }

  private fun enqueueIfAbsent(queue: Queue<NavigationAction>, action: NavigationAction): Boolean =
    // skip if an action of the same class is already pending in the target queue.
    queue.find { it.javaClass == action.javaClass } != null || queue.add(action)
}
