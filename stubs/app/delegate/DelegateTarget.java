// Stand-in for the delegate type a webkit invocation handler is built with (a parameter type only).
package app.delegate;

public class DelegateTarget {
}
