// Stand-in for androidx.concurrent's AbstractFuture.Listener node.
package app.concurrent;

public class Listener {
}
