package base;

/**
 * Base of the app's deferred actions.
 */
public abstract class DeferredAction {
}
