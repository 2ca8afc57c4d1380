// Stand-in for Glide's merged loader-factory holder: mode 18 keeps a byte converter, mode 21 a model cache.
package app.compat;

import java.util.HashMap;

public class DispatchHolder {
    public final int mode;
    public final Object target;

    public DispatchHolder() {
        this(21, new HashMap<>());
    }

    public DispatchHolder(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
