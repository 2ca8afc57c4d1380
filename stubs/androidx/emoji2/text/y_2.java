// Stand-in for emoji2's font-request metadata loader: the content observer asks it to load again.
package androidx.emoji2.text;

public abstract class y_2 {
    public abstract void c();
}
