// Stand-in for ExoPlayer's SectionReader: hands whole sections to its payload reader.
package transport;

public class SectionReader {
    public final ProgramTableReader reader;

    public SectionReader(ProgramTableReader reader) {
        this.reader = reader;
    }
}
