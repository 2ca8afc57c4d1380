// Stand-in for Glide's MultiModelLoaderFactory: builds the loader registered for a model and data class.
package loader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoaderRegistry {
    public final Map<List<Class>, LoaderFactory> factories = new HashMap<>();

    public DataLoader create(Class modelClass, Class dataClass) {
        LoaderFactory factory = factories.get(Arrays.asList(modelClass, dataClass));
        if (factory == null) {
            // This stub throws IllegalArgumentException here, where Glide throws its
            // NoModelLoaderAvailableException.
            throw new IllegalArgumentException("No loader for " + modelClass + " to " + dataClass);
        }
        return factory.build(this);
    }
}
