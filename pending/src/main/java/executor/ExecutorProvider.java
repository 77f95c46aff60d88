/*
 * Hands out a shared ExecutorFactory held in a volatile static field, which starts as a built-in
 * default. The default builds a pool with one thread and an unbounded queue, where that thread
 * exits after 60 seconds idle. It wraps the pool so callers cannot reconfigure it.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorProvider {
    private final static ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();
    /**
     * Volatile so a reference read by getFactory on any thread sees the latest value written here.
     */
    private volatile static ExecutorFactory factory = DEFAULT_FACTORY;

    public static ExecutorFactory getFactory() {
        return factory;
    }

    private ExecutorProvider() {
    }

    private static class DefaultExecutorFactory implements ExecutorFactory {
        @Override
        public ExecutorService newExecutor(ThreadFactory threadFactory, ExecutorConfig config) {
            return createPool(1, threadFactory, config);
        }

        public ExecutorService createPool(int size, ThreadFactory threadFactory, ExecutorConfig config) {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(
                    size, size,
                    60L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    threadFactory);
            // Lets even the core thread end after the 60-second keep-alive, so an idle executor
            // holds no threads.
            executor.allowCoreThreadTimeOut(true);
            return Executors.unconfigurableExecutorService(executor);
        }

    }

}
