// Stand-in for Play services' listener-holder check of a registered call; it checks nothing.
package util;

public final class ContextHolder {
    public static void check(Object registered) {
    }
}
