// Stand-in for ExoPlayer's Format: J is the DRM init data, G the sample MIME type.
package l3;

public class s0_2 {
    public Object J;
    public String G;
}
