// Stand-in for Guava's ImmutableList: s = of(element).
package f8;

import java.util.AbstractList;
import java.util.Arrays;

public class k0_2<E> extends AbstractList<E> {
    private final Object[] elements;

    k0_2(Object... elements) {
        this.elements = elements;
    }

    public static <E> k0_2<E> s(E element) {
        // Guava's of(element) throws on a null element; this stub stores it.
        return new k0_2<>(element);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(elements);
    }
}
