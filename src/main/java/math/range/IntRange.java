/*
 * Int progression with value-style equality, hashing and a first..last string form.
 */
package math.range;

public final class IntRange extends IntProgression {
    static {
        new IntRange(1, 0, 1);
    }

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean equals(Object obj) {
        // All empty ranges are equal whatever their bounds. Otherwise first and last must match,
        // and step is not compared.
        if (obj instanceof IntRange) {
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange other = (IntRange) obj;
                if (this.first != other.first) return false;
                if (this.last != other.last) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Empty ranges share the hash -1, which keeps hashCode consistent with equals.
        if (isEmpty()) return -1;
        return first * 31 + last;
    }

    public final boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }
}
