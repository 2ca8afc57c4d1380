// Stand-in for androidx.concurrent's AbstractFuture.Waiter node: a waiting thread and the next waiter.
package app.concurrent;

public class ViewItem {
    public volatile Thread thread;
    public volatile ViewItem next;
}
