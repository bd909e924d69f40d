package ads;

import common.Holder;

/**
 * Stand-in for an ad request, made from its builder.
 */
public final class LoadRequest {
    public final Holder builder;

    public LoadRequest(Holder builder) {
        this.builder = builder;
    }
}
