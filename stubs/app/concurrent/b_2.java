// Stand-in for androidx.concurrent's stackless failure throwables: kind 0 the Failure fallback, 1 the garbage-collected completer.
package app.concurrent;

public class b_2 extends Throwable {
    public final int a;

    public b_2(int kind, String message) {
        super(message);
        this.a = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
