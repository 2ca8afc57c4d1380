// Stand-in for androidx.concurrent's AbstractFuture.Waiter node: a waiting thread and the next waiter.
package app.concurrent;

public class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
