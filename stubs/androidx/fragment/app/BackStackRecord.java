package androidx.fragment.app;

/**
 * Stand-in for a fragment transaction: doAddOp records an op, commitInternal commits it at once
 * (1: add).
 */
public final class BackStackRecord {
    public final FragmentManager manager;
    public boolean reorderingAllowed;
    public DialogFragment fragment;
    public String tag;
    public int op;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerId, DialogFragment fragment, String tag, int op) {
        this.fragment = fragment;
        this.tag = tag;
        this.op = op;
    }

    /**
     * Commits at once, whereas androidx's commit only schedules the transaction for the main
     * thread.
     */
    public void commitInternal(boolean allowStateLoss) {
        if (this.op == 1) {
            this.fragment.tag = this.tag;
            this.manager.added.add(this.fragment);
            this.fragment.show(this.manager);
        }
    }
}
