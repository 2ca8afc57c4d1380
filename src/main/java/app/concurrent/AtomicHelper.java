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
	public final boolean casListeners(final g_2 future,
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
	public final boolean casValue(final g_2 future,
	final Object expect, final Object update) {
		do {
			if (valueUpdater.compareAndSet(future, expect, update)) {
				return true;
			}
		} while (valueUpdater.get(future) == expect);
		return false;
	}

	@Override
	public final boolean casWaiters(final g_2 future,
		final f_2 expect, final f_2 update)
	{
		do {
			// Replaces the waiter list head only if it is still expect. The same retry rule as the
			// other compare-and-set methods applies.
			if (waitersUpdater.compareAndSet(future, expect, update)) {
				return true;
			}
		} while (waitersUpdater.get(future) == expect);
		return false;
	}

	@Override
	public final void putNext(final f_2 waiter, final f_2 next) {
		// lazySet orders this store after earlier writes of this thread, but other threads may see
		// it later than they would a volatile write.
		waiterNextUpdater.lazySet(waiter, next);
	}

	@Override
	public final void putThread(final f_2 waiter, final Thread thread) {
		// Same ordered but delayed-visibility store as putNext(), for the waiter's thread field.
		waiterThreadUpdater.lazySet(waiter, thread);
	}
}
