package coroutines;

import context.CoroutineContext;

/**
 * Stand-in for a coroutine launched on its own; active and flags are the launcher's defaults.
 */
public final class StandaloneCoroutine {
    public final CoroutineContext context;

    public StandaloneCoroutine(CoroutineContext context, boolean active, int flags) {
        this.context = context;
    }

    /**
     * Mode 1 dispatches the block to the coroutine's context; any other mode runs it here.
     */
    public void start(int mode, StandaloneCoroutine receiver, Runnable block) {
        if (mode == 1) {
            this.context.dispatch(block);
        } else {
            block.run();
        }
    }
}
