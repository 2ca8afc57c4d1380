// Stand-in for Glide's BaseRequestOptions under the names the gallery's finishing task uses; the options are b3.a_2's.
package requests;

public class BaseRequestOptions extends b3.a_2 {
    /** diskCacheStrategy(policy) */
    public BaseRequestOptions cachePolicy(o2.p_2 policy) {
        d(policy);
        return this;
    }

    /** An option that the stand-in loader has nothing to keep for. */
    public BaseRequestOptions configure() {
        return this;
    }

    /** transform(strategy, transformation), i.e. centerCrop with CENTER_OUTSIDE */
    public BaseRequestOptions transform(v2.n_2 strategy, decoding.ImageTransform transformation) {
        s(strategy, transformation);
        return this;
    }
}
