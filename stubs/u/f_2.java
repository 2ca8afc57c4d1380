// Stand-in for an R8-outlined string concatenation helper.
package u;

public final class f_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}
