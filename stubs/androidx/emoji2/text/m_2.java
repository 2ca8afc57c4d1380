// Stand-in for emoji2's EmojiCompat; j is the single instance, never set here.
package androidx.emoji2.text;

public class m_2 {
    public static volatile m_2 j;
}
