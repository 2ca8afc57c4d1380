// Stand-in for ExoPlayer's TsExtractor as the PAT reader sees it: readers by PID, program count and mode (2 = HLS).
package transport;

import android.util.SparseArray;

public class PacketSink {
    public final SparseArray<Object> readers = new SparseArray<>();
    public int programCount;
    public int mode;
}
