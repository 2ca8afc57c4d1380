/*
 * Bundles codec header, DRM init data, key bytes, sample holders and a count in final fields; the
 * constructor stores each argument by reference, so array contents stay shared.
 */
package app.media;

import codec.CodecInfo;
import drm.DrmInitData;
import extractor.SampleHolder;

public final class StreamConfig {

  public final CodecInfo header;

  public final DrmInitData info;

  public final byte[] key;

  public final SampleHolder[] samples;

  public final int count;

  public StreamConfig(
      CodecInfo header,
      DrmInitData info,
      byte[] key,
      SampleHolder[] samples,
      int count) {
    this.header = header;
    this.info = info;
    this.key = key;
    this.samples = samples;
    this.count = count;
  }
}
