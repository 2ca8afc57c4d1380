// Stand-in for Glide's CenterCrop under the name the gallery's finishing task uses.
package decoding;

public class ImageTransform extends v2.h_2 {
}
