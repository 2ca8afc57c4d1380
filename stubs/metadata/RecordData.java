// Stand-in for ExoPlayer's EventMessage.
package metadata;

public class RecordData {
    public String scheme;
    public String value;
    public long durationMs;
    public long id;
    public byte[] payload;
}
