/*
 * Inclusive range of longs with a fixed step of 1, iterated through LongProgressionIterator and
 * compared by its bounds.
 */
package math.range;

import java.util.Iterator;

public final class LongRange implements Iterable {
    public final long first;

    public final long last;

    public final long step = 1;

    public LongRange(long first, long end) {
        this.first = first;
        // When first is not below end, last is end as given, and a first greater than end yields
        // an empty range.
        if (first >= end) {
            this.last = end;
        } else {
            // Every remainder modulo 1 is 0, so difference is 0 and last equals end. For example,
            // 3 to 7 keeps last at 7.
            long endRemainder = end % 1;
            if (endRemainder < 0) {
                endRemainder += 1;
            }
            long startRemainder = first % 1;
            if (startRemainder < 0) {
                startRemainder += 1;
            }
            long difference = (endRemainder - startRemainder) % 1;
            if (difference < 0) {
                difference += 1;
            }
            this.last = end - difference;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongRange) {
            if (this.first > this.last && ((LongRange) other).first > ((LongRange) other).last) return true;
            return this.first == ((LongRange) other).first && this.last == ((LongRange) other).last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Empty ranges hash to -1. Other ranges fold each long's high 32 bits into its low bits
        // and combine the two results with a factor of 31.
        if (this.first > this.last) return -1;
        return (int) (31 * (this.first ^ (this.first >>> 32)) + (this.last ^ (this.last >>> 32)));
    }

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step);
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }
}
