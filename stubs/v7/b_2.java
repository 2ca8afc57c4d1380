// Stand-in for kotlinx.coroutines' exception handling: an uncaught task failure goes to the thread's handler.
package v7;

public final class b_2 {
    public static void C(Object context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // The context is ignored; kotlinx.coroutines first tries a CoroutineExceptionHandler found
        // in it.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
