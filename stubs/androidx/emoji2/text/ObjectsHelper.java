// Stand-in for AndroidX's ObjectsCompat.equals.
package androidx.emoji2.text;

import java.util.Objects;

public final class ObjectsHelper {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
