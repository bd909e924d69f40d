package ump;

import java.util.function.Supplier;

/**
 * Stand-in provider: makes its value on the first get.
 */
public final class LazyProvider {
    private final Supplier<?> factory;
    private Object value;

    public LazyProvider(Supplier<?> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (this.value == null) {
            this.value = this.factory.get();
        }
        return this.value;
    }
}
