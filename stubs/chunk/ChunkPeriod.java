// Stand-in for ExoPlayer's chunk media period: its loader and a stored fatal error.
package chunk;

import common.LoadFailure;
import upstream.ErrorThrower;

public class ChunkPeriod {
    public final ErrorThrower loader;
    public LoadFailure fatalError;

    public ChunkPeriod(ErrorThrower loader) {
        this.loader = loader;
    }
}
