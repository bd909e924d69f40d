package common;

/**
 * Stand-in for the SDKs' small holder objects: a value; the caller's kind and flag are not needed.
 */
public final class Holder {
    public Object value;

    public Holder(int kind) {
    }

    public Holder(int kind, boolean flag) {
    }
}
