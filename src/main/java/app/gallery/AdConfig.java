/*
 * Holds one grid entry's kind, category, label, extra and link; the no-argument form makes an
 * entry whose kind and category are both "ad".
 */
package app.gallery;

public final class AdConfig {
    public static String adCode;
    public final String label;
    public final String category;
    public final String kind;
    public String extra;
    public String link;

    public AdConfig(String kind, String category, String extra, String link, String adCode, String label) {
        this.category = category;
        this.kind = kind;
        this.extra = extra;
        this.link = link;
        // adCode is static, so each construction overwrites the one value all entries share.
        AdConfig.adCode = adCode;
        this.label = label;
    }

    public AdConfig() {
        this.label = "";
        this.category = "ad";
        this.kind = "ad";
    }
}
