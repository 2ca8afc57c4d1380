// Stand-in for Glide's RequestOptions as the renderer names it.
package request;

public class RequestOptions extends BaseRequestOptions {
}
