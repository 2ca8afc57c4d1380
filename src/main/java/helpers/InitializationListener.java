/*
 * Has no state and accepts the status as a plain Object.
 */
package helpers;

/**
 * The app's listener for the end of the ads SDK's initialization: nothing to do.
 */
public final class InitializationListener {
    public void onInitializationComplete(Object status) {
    }
}
