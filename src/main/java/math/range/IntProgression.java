/*
 * Holds an integer arithmetic progression that runs from first toward last by a nonzero step, and
 * hands out iterators over it. The constructor snaps the requested end onto the last value that
 * can be reached from start. For a non-empty progression, last is therefore first plus an exact
 * multiple of step. IntProgressionIterator relies on that exact hit to know when to stop.
 */
package math.range;

import java.util.Iterator;

public abstract class IntProgression implements Iterable {
    public final int first;

    public final int last;

    public final int step;

    public IntProgression(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Integer.MIN_VALUE is refused because the negative branch negates step, and that negation
        // would overflow.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        if (step > 0) {
            if (start < end) {
                int endRemainder = end % step;
                if (endRemainder < 0) {
                    endRemainder += step;
                }
                int startRemainder = start % step;
                if (startRemainder < 0) {
                    startRemainder += step;
                }
                // Example: start 0, end 10, step 3 gives remainders 1 and 0 and a difference of 1,
                // so last becomes 9.
                int difference = (endRemainder - startRemainder) % step;
                if (difference < 0) {
                    difference += step;
                }
                end -= difference;
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int positiveStep = -step;
                int startRemainder = start % positiveStep;
                if (startRemainder < 0) {
                    startRemainder += positiveStep;
                }
                int endRemainder = end % positiveStep;
                if (endRemainder < 0) {
                    endRemainder += positiveStep;
                }
                // Mirror case: start 10, end 0, step -3 works with 3, gives remainders 1 and 0 and
                // a difference of 1, so last rises to 1.
                int difference = (startRemainder - endRemainder) % positiveStep;
                if (difference < 0) {
                    difference += positiveStep;
                }
                end += difference;
            }
        }
        this.last = end;
        this.step = step;
    }

    @Override
    public final Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
