package support;

import androidx.fragment.app.s_2;

/**
 * Stand-in for an activity's fragment controller.
 */
public final class HostHolder {
    public final s_2 host;

    public HostHolder(s_2 host) {
        this.host = host;
    }
}
