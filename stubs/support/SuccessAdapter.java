package support;

import ump.ConsentInfoImpl;

/**
 * Stand-in success listener of a consent request: 8 ends target's retry, others run target.
 */
public final class SuccessAdapter {
    public final int kind;
    public final Object target;

    public SuccessAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onSuccess() {
        if (this.kind == 8) {
            ((ConsentInfoImpl) this.target).setRetryInProgress(false);
        } else {
            ((Runnable) this.target).run();
        }
    }
}
