package support;

import androidx.fragment.app.FragmentHostCallback;

/**
 * Stand-in for an activity's fragment controller.
 */
public final class HostHolder {
    public final FragmentHostCallback host;

    public HostHolder(FragmentHostCallback host) {
        this.host = host;
    }
}
