/*
 * Walks an int progression by adding step again and again, and stops on the value equal to last.
 */
package math.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {
    public final int step;

    public final int last;

    public boolean hasMore;

    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // An empty progression starts with hasMore false and nextValue parked at last, so the
        // first next() throws.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.nextValue = !this.hasMore ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        int value = this.nextValue;
        // Reaching last clears hasMore instead of stepping past it, so nothing is added beyond
        // last. This depends on last lying exactly on the progression.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
