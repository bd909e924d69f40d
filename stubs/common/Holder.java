package common;

/**
 * Stand-in for the SDKs' small holder objects: a value, with the caller's kind and flag.
 */
public final class Holder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public Holder(int kind) {
        this(kind, false);
    }

    public Holder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
