/*
 * Pairs a layer's image file with the number that scales its parallax.
 */
package wallpaper;

import java.io.File;

public final class LayerInfo {
    public File file;
    public int zOrder;
}
