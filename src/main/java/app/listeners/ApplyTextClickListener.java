/*
 * Adds no behavior: the constructor hands mode, target and link unchanged to its parent.
 */
package app.listeners;

/**
 * The list's name for listeners.ApplyTextClickListener.
 */
public class ApplyTextClickListener extends listeners.ApplyTextClickListener {
    public ApplyTextClickListener(int mode, Object target, Object link) {
        super(mode, target, link);
    }
}
