package coroutines;

import context.CoroutineContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the coroutine dispatchers: background runs blocks on daemon threads.
 */
public final class Dispatchers {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "background");
        thread.setDaemon(true);
        return thread;
    });
    public static final CoroutineContext background = POOL::execute;
}
