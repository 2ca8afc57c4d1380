// Stand-in for the Mobile Ads SDK's AdSize under the name the theme screens use (BANNER is inherited).
package adview;

public class AdSizeHelper extends ads.AdSizeHelper {
    public AdSizeHelper(int width, int height) {
        super(width, height);
    }
}
