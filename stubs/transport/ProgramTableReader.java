// Stand-in for ExoPlayer's TsExtractor.PmtReader: the program map reader of one PID.
package transport;

public class ProgramTableReader {
    public final PacketSink extractor;
    public final int pid;

    public ProgramTableReader(PacketSink extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
