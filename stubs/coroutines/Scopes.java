package coroutines;

import context.CoroutineContext;
import context.EmptyContext;

import scope.ContextScope;

/**
 * Stand-in for the coroutine-scope helpers.
 */
public final class Scopes {
    public static ContextScope create(CoroutineContext context) {
        return new ContextScope(context);
    }

    /**
     * The scope's context plus another: empty adds nothing, any other replaces it.
     */
    public static CoroutineContext newContext(ContextScope scope, CoroutineContext added) {
        return added == EmptyContext.INSTANCE ? scope.context : added;
    }
}
