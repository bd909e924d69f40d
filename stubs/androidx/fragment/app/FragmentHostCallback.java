package androidx.fragment.app;

/**
 * Stand-in for the fragment host of an activity.
 */
public final class FragmentHostCallback {
    public final FragmentManager fragmentManager;

    public FragmentHostCallback(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
