package androidx.fragment.app;

/**
 * Stand-in for the fragment host of an activity: x is its fragment manager.
 */
public final class s_2 {
    public final G x;

    public s_2(G x) {
        this.x = x;
    }
}
