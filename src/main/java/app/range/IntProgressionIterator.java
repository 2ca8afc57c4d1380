/*
 * Walks a progression whose last is an exact term, adding step until nextValue equals last and
 * then clearing hasNext. Whether the progression is empty is decided once in the constructor from
 * the sign of step.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator<Integer> {
    public final int last, step;
    public int nextValue;
    public boolean hasNext;

    public IntProgressionIterator(final int first, final int last, final int step) {
        this.step = step;
        this.last = last;
        this.hasNext = (step > 0) ? (first <= last) : (first >= last);
        // For an empty progression nextValue is last, so the first nextInt() takes the equality
        // branch and throws NoSuchElementException.
        this.nextValue = hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    public final Integer nextInt() {
        final int result = nextValue;
        // step is never added once last is reached, so no overflow occurs even when last is
        // Integer.MAX_VALUE.
        if (result != last) {
            this.nextValue = nextValue + step;
        } else {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        }
        return result;
    }

    /**
     * Backs remove(), which always throws.
     */
    public final void throwUnsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Integer next() {
        return nextInt();
    }

    @Override
    public final void remove() {
        throwUnsupported();
    }
}
