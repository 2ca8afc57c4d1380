// Stand-in for ExoPlayer's MetadataDecoderFactory.
package e4;

public interface c_2 {
    boolean isSupportedMetadataFormat(l3.s0_2 format);

    w7.a_2 createDecoder(l3.s0_2 format);
}
