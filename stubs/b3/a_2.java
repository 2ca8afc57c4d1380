// Stand-in for Glide's BaseRequestOptions: the size, placeholder, downsampling, options and transformations a load applies.
package b3;

import com.bumptech.glide.load.Transformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class a_2 {
    public int placeholderId;
    public int overrideWidth = Integer.MIN_VALUE;
    public int overrideHeight = Integer.MIN_VALUE;
    public v2.n_2 downsample;
    public final ArrayList<Transformation> transformations = new ArrayList<>();
    public final HashMap<Object, Object> options = new HashMap<>();

    /** scaleOnlyTransform(strategy, transformation) */
    public a_2 k(v2.n_2 strategy, Transformation transformation, boolean scaleOnly) {
        downsample = strategy;
        transformations.add(transformation);
        return this;
    }

    /** optionalTransform(strategy, transformation) */
    public a_2 s(v2.n_2 strategy, Transformation transformation) {
        downsample = strategy;
        transformations.add(transformation);
        return this;
    }

    /** transform(transformations...), applied in order */
    public a_2 t(Transformation... list) {
        // Glide's transform() replaces any earlier transformation, so only the last one applies
        // there; this stub appends, so every transformation added runs in order.
        transformations.addAll(Arrays.asList(list));
        return this;
    }

    /** set(option, value) */
    public a_2 m(Object option, Object value) {
        options.put(option, value);
        return this;
    }

    /** override(width, height) */
    public a_2 h(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }

    /** placeholder(resourceId) */
    public a_2 i(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    /** diskCacheStrategy(strategy): the stand-in keeps no disk cache. */
    public a_2 d(Object strategy) {
        return this;
    }

    protected void applyFrom(a_2 other) {
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
        if (other.overrideWidth != Integer.MIN_VALUE) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        if (other.downsample != null) {
            downsample = other.downsample;
        }
        transformations.addAll(other.transformations);
        options.putAll(other.options);
    }
}
