// Stand-in for Glide's Request: the load a target is bound to.
package request;

public interface ImageRequest {
}
