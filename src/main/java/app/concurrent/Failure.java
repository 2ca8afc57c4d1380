package app.concurrent;

import app.concurrent.b_2;

/** Holds the throwable that a future failed with. */
public final class Failure {
	static {
		new Failure(new b_2(0,
				"Failure occurred while trying to finish a future."));
	}
	public final Throwable exception;

	/**
	 * A null argument throws NullPointerException from getClass() before anything is stored.
	 */
	public Failure(final Throwable exception) {
		// rejects null
		exception.getClass();
		this.exception = exception;
	}
}
