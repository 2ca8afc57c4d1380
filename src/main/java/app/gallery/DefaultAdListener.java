/*
 * Extends p5.b_2 without adding or overriding any member at all.
 */
package app.gallery;

public final class DefaultAdListener extends p5.b_2 {
}
