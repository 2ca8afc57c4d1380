// Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture: delegate is the future it completes.
package app.concurrent;

public class j_2 {
    public g_2 delegate;
}
