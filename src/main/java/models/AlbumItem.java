/*
 * Plain public fields with no checks; both stay null until assigned.
 */
package models;

/**
 * One album of the photo picker: its bucket name and the path of its newest photo (the cover).
 */
public class AlbumItem {
    public String bucketName;
    public String path;
}
