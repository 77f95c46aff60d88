/*
 * Collects AutoCloseable resources, either plain or under a string key, and closes them together
 * when clear runs. A volatile closed flag is checked before the lock is taken, so anything added
 * after clear is closed at once rather than stored. When a keyed entry is replaced, the old value
 * is closed after the lock is released. Reads by key go through the same lock as the writes.
 */
package app.viewmodel

public class CloseableRegistry {
   @Volatile
   private var closed: Boolean = false
   private val lock: SynchronizedLock = SynchronizedLock()
   private val keyedCloseables: MutableMap<String, AutoCloseable> = LinkedHashMap()
   private val closeables: MutableSet<AutoCloseable> = LinkedHashSet()

   private fun closeAutoCloseable(closeable: AutoCloseable?) {
      if (closeable != null) {
         try {
            closeable.close()
         } catch (e: Exception) {
            // Any exception from close is wrapped in a RuntimeException and propagates to the
            // caller, including out of the loops in clear.
            throw RuntimeException(e)
         }
      }
   }

   public fun addCloseable(closeable: AutoCloseable) {
      if (closed) {
         closeAutoCloseable(closeable)
         return
      }
      synchronized(lock) {
         closeables.add(closeable)
      }
   }

   public fun addKeyedCloseable(key: String, closeable: AutoCloseable) {
      if (closed) {
         closeAutoCloseable(closeable)
         return
      }
      // The closeable previously stored under the same key is replaced and closed
      val previous: AutoCloseable? = synchronized(lock) {
         keyedCloseables.put(key, closeable)
      }
      closeAutoCloseable(previous)
   }

   public fun clear() {
      if (closed) {
         return
      }
      // The flag is set before the lock is taken, so a later add that sees it closes its own
      // argument instead of inserting it.
      closed = true
      synchronized(lock) {
         for (closeable in keyedCloseables.values) {
            closeAutoCloseable(closeable)
         }
         for (closeable in closeables) {
            closeAutoCloseable(closeable)
         }
         closeables.clear()
      }
   }

   public fun getKeyedCloseable(key: String): AutoCloseable? {
      synchronized(lock) {
         return keyedCloseables[key]
      }
   }
}
