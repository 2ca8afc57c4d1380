/*
 * Stores an int progression as first, last and step. The constructor moves last back to the final
 * term actually reached from start, so iteration can stop on equality. iterator() passes the three
 * values to IntProgressionIterator.
 */
package app.range;

import java.util.Iterator;

public abstract class IntProgression
        implements Iterable<Integer> {
    public final int first, last, step;

    public IntProgression(final int start, final int stop, final int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }

        this.first = start;
        // Example: start 1, stop 10, step 4 gives differenceModulo(10, 1, 4) = 1, so last = 9, the
        // end of 1, 5, 9.
        if (step > 0) {
            this.last = (start >= stop) ? stop :
                    stop - differenceModulo(stop, start, step);
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // Example: start 10, stop 1, step -4 gives differenceModulo(10, 1, 4) = 1, so last =
            // 2, the end of 10, 6, 2.
            this.last = (start <= stop) ? stop :
                    stop + differenceModulo(start, stop, -step);
        }
        this.step = step;
    }

    /**
     * Returns (a - b) mod c in [0, c) for positive c, reducing each operand first so a - b is
     * never computed and cannot overflow.
     */
    private int differenceModulo(final int a, final int b, final int c) {
        final int ac = a % c;
        final int bc = b % c;
        final int remainder = (((ac < 0) ? (ac + c) : ac) - ((bc < 0) ? (bc + c) : bc)) % c;
        return (remainder < 0) ? (remainder + c) : remainder;
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
