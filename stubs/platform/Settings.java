// Stand-in for the Mobile Ads SDK's settings component: enabled flag and scale.
package platform;

public class Settings {
    public boolean enabled;
    public float scale;
}
