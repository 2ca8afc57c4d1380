/*
 * When the object is garbage collected, fails future.delegate with an error carrying the tag if it
 * is not yet done, then sets cancellationFuture to null unless completed is true.
 */
package app.concurrent;

import app.concurrent.b_2;
import app.concurrent.j_2;
import app.concurrent.k_2;

public final class FutureFinalizer {
	public k_2 cancellationFuture;
	public boolean completed;
	public Object tag;
	public j_2 future;

	@Override
	@SuppressWarnings("FinalizeDeclaration")
	public final void finalize() {
		if (future != null)
			if (!future.delegate.isDone())
				future.delegate.setException(new b_2(1,
						"The completer object was garbage collected - this future would otherwise "
								+ "never complete. "
								+  "The tag was: " +tag));
		// Checked whether or not the first branch ran, so both effects can happen in one
		// finalize() call.
		if (!completed)
			if (cancellationFuture != null)
				cancellationFuture.set(null);
	}
}
