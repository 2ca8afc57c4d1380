// Stand-in for Guava's ImmutableList: the one-element factory.
package collect;

import java.util.Collections;
import java.util.List;

public final class ImmutableList {
    public static List<Integer> of(int element) {
        return Collections.singletonList(element);
    }
}
