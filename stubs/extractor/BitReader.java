// Stand-in for ExoPlayer's ParsableBitArray: reads bits most significant first.
package extractor;

public final class BitReader {
    public byte[] data;
    /**
     * Stored but never checked, unlike ParsableBitArray's offset assertions.
     */
    public int limit;
    public int position;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void setPosition(int bitPosition) {
        position = bitPosition;
    }

    public void skipBits(int count) {
        position += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, position++) {
            value = (value << 1) | ((data[position >> 3] >> (7 - (position & 7))) & 1);
        }
        return value;
    }
}
