// Stand-in for Glide's RequestOptions under the name the gallery's finishing task uses.
package requests;

public class ImageRequestOptions extends BaseRequestOptions {
}
