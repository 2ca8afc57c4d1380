// Stand-in for ExoPlayer's ExtractorInput (a parameter type only).
package r3;

public interface n_2 {
}
