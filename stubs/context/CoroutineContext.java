package context;

/**
 * Stand-in for a coroutine context, reduced to its dispatcher.
 */
public interface CoroutineContext {
    void dispatch(Runnable block);
}
