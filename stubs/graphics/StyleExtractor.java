// Stand-in for AndroidX's TypefaceCompat style extractor: weight and italic of a font entry.
package graphics;

public interface StyleExtractor {
    int getWeight(Object value);

    boolean isItalic(Object value);
}
