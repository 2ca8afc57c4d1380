/*
 * Inclusive int range built on IntProgression. Every empty range equals every other empty range
 * and hashes to -1. Otherwise equality compares first and last only.
 */
package app.range;

public final class IntRange extends IntProgression {
    static {
        new IntRange(1, 0, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (isEmpty() && ((IntRange) other).isEmpty())
                return true;

            return this.first == ((IntRange) other).first && this.last == ((IntRange) other).last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: 1..3 hashes to 31 * 1 + 3 = 34.
        return isEmpty() ? -1 : (31 * first + last);
    }

    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }

    public IntRange(final int start, final int endInclusive, final int step) {
        super(start, endInclusive, step);
    }
}
