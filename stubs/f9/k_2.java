// Stand-in for kotlin's EmptyCoroutineContext: the context handed to the exception handler.
package f9;

public final class k_2 {
    public static final k_2 v = new k_2();
}
