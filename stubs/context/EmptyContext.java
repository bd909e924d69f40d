package context;

/**
 * The empty coroutine context: a block runs where it is dispatched.
 */
public final class EmptyContext implements CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public void dispatch(Runnable block) {
        block.run();
    }
}
