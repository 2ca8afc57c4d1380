// Stand-in for ExoPlayer's MetadataDecoder base, merged with Kotlin's Intrinsics.checkNotNullParameter (j).
package w7;

public class a_2 {
    public static void j(Object value, String paramName) {
        if (value == null) {
            // The message names only the parameter, not the calling method that Kotlin's
            // Intrinsics adds.
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
