package scope;

import context.CoroutineContext;

/**
 * Stand-in for a coroutine scope made from a context.
 */
public final class ContextScope {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }
}
