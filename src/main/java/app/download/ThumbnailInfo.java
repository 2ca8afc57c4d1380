package app.download;

// what
// -> data structure / class for saving information of a thumbnail

public final class ThumbnailInfo {
    /**
     * Height, width, offsetX and offsetY go to the _tst file in that order.
     */
    public float height;
    public float width;
    public String remotePath;
    public String fileName;
    public float offsetX;
    public float offsetY;
}
