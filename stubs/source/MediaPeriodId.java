// Stand-in for the stream ExoPlayer's ParsingLoadable.Parser reads (a parameter type only).
package source;

public class MediaPeriodId {
}
