/*
 * Plain public fields; id is zero, selected false and the strings null until assigned.
 */
package models;

/**
 * One photo of the picker's grid: media-store id, display name, file path and its selected flag.
 */
public class ImageItem {
    public long id;
    public String name;
    public String path;
    public boolean selected;
}
