/*
 * Subclass of p5.b_2 whose a() override does nothing at all.
 */
package app.gallery;

public final class NoOpAdListener extends p5.b_2 {
    @Override
    public final void a() {
    }
}
