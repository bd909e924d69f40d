package androidx.fragment.app;

/**
 * Stand-in for a fragment transaction: e records an op, d commits it at once (1: add).
 */
public final class a_2 {
    public final G manager;
    public boolean o;
    public l_2 fragment;
    public String tag;
    public int op;

    public a_2(G manager) {
        this.manager = manager;
    }

    public void e(int containerId, l_2 fragment, String tag, int op) {
        this.fragment = fragment;
        this.tag = tag;
        this.op = op;
    }

    public void d(boolean allowStateLoss) {
        if (this.op == 1) {
            this.fragment.tag = this.tag;
            this.manager.added.add(this.fragment);
            this.fragment.show(this.manager);
        }
    }
}
