/*
 * An immutable holder for one promo cell's three strings, all fixed by the constructor.
 */
package ads;

/**
 * One promo cell of the list: its image under AD_LIST/ (fileName), the app it sends to
 * (packageName) and its type ("video" opens nothing).
 */
public class AdEntry {
    public final String fileName;
    public final String packageName;
    public final String type;

    public AdEntry(String fileName, String packageName, String type) {
        this.fileName = fileName;
        this.packageName = packageName;
        this.type = type;
    }
}
