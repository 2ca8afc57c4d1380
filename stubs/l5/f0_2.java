// Stand-in for ExoPlayer's HttpDataSource.InvalidResponseCodeException: y is the HTTP response code.
package l5;

public class f0_2 extends m_2 {
    public int y;
}
