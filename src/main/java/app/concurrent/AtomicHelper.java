package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.concurrent.d_2;
import app.concurrent.f_2;
import app.concurrent.g_2;

/**
 * Performs the compare-and-set and lazy-set operations of a future
 * through {@link AtomicReferenceFieldUpdater}s.
 */
public final class AtomicHelper extends z9.b_2 {
	public final AtomicReferenceFieldUpdater waiterThreadUpdater, waiterNextUpdater, waitersUpdater,
			listenersUpdater, valueUpdater;

	public AtomicHelper(
			final AtomicReferenceFieldUpdater waiterThreadUpdater,
			final AtomicReferenceFieldUpdater waiterNextUpdater,
			final AtomicReferenceFieldUpdater waitersUpdater,
			final AtomicReferenceFieldUpdater listenersUpdater,
			final AtomicReferenceFieldUpdater valueUpdater) {

		this.waiterThreadUpdater = waiterThreadUpdater;
		this.waiterNextUpdater = waiterNextUpdater;
		this.waitersUpdater = waitersUpdater;
		this.listenersUpdater = listenersUpdater;
		this.valueUpdater = valueUpdater;
	}

	@Override
	public final boolean b(final g_2 future,
	final d_2 expect, final d_2 update) {
		// The loop continues only while the field still holds expect, compared by reference. A
		// false return means another thread stored a different value first.
		do {
			if (listenersUpdater.compareAndSet(future, expect, update)) {
				return true;
			}
		} while (listenersUpdater.get(future) == expect);
		return false;
	}

	@Override
	public final boolean c(final g_2 future,
	final Object expect, final Object update) {
		do {
			if (valueUpdater.compareAndSet(future, expect, update)) {
				return true;
			}
		} while (valueUpdater.get(future) == expect);
		return false;
	}

	@Override
	public final boolean d(final g_2 future,
		final f_2 w, final f_2 waiterHead)
	{
		do {
			// Replaces the waiter list head only if it is still w. The same retry rule as the
			// other compare-and-set methods applies.
			if (waitersUpdater.compareAndSet(future, w, waiterHead)) {
				return true;
			}
		} while (waitersUpdater.get(future) == w);
		return false;
	}

	@Override
	public final void v(final f_2 waiter, final f_2 next) {
		// lazySet orders this store after earlier writes of this thread, but other threads may see
		// it later than they would a volatile write.
		waiterNextUpdater.lazySet(waiter, next);
	}

	@Override
	public final void w(final f_2 waiter, final Thread volatileStrong) {
		// Same ordered but delayed-visibility store as v(), for the waiter's thread field.
		waiterThreadUpdater.lazySet(waiter, volatileStrong);
	}
}
