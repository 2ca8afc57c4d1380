// Stand-in for Guava's RegularImmutableList: z is the empty list.
package f8;

public class l1_2<E> extends k0_2<E> {
    public static final l1_2<Object> z = new l1_2<>();

    public l1_2(Object... elements) {
        super(elements);
    }
}
