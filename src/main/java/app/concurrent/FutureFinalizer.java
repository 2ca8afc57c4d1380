package app.concurrent;

import app.concurrent.b_2;
import app.concurrent.j_2;
import app.concurrent.k_2;

public final class FutureFinalizer {
	public k_2 callback;
	public boolean completed;
	public Object tag;
	public j_2 completer;

	@Override
	@SuppressWarnings("FinalizeDeclaration")
	public final void finalize() {
		if (completer != null)
			if (!completer.w.isDone())
				completer.w.h(new b_2(1,
						"The completer object was garbage collected - this future would otherwise "
								+ "never complete. "
								+  "The tag was: " +tag));
		if (!completed)
			if (callback != null)
				callback.i(null);
	}
}
